package app.beta.ui;

/**
 * The upgrade dialog; updateType 2 is a forced upgrade.
 */
public class UpgradeFragment extends BaseDialogFragment {
    public final Strategy strategy = new Strategy();

    public static final class Strategy {
        /**
         * This defaults to 0, which does not mark a forced upgrade.
         */
        public int updateType;
    }
}
