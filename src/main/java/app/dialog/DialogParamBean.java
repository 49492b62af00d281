package app.dialog;

import android.content.Context;

import app.util.SystemUtils;

/**
 * What a dialog needs to show: the app in the foreground.
 */
public final class DialogParamBean {
    /** A bean when a dialog can show now, else null. */
    public static DialogParamBean getDialogParamBean(Context context) {
        // The bean carries no fields. Callers take null to mean no dialog now.
        return SystemUtils.isForeground(context) ? new DialogParamBean() : null;
    }
}
