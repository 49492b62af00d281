package app.beta;

/**
 * The texts of the download tip.
 */
public final class BetaStrings {
    /**
     * These texts are public, static and mutable, so they can be replaced at runtime before the
     * tip is shown.
     */
    public static String tipsTitle = "温馨提示";
    public static String tipsMessage = "当前为移动网络，继续下载将消耗流量，是否继续？";
    public static String tipsCancelText = "暂停下载";
    public static String tipsConfirmText = "继续下载";
}
