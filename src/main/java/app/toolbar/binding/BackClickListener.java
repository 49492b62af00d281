/*
 * Listener for the activity toolbar's navigation icon. Each click calls onBackPressed on the
 * stored activity, so back handling follows that activity's own override.
 */
package app.toolbar.binding;

import android.view.View;

import kotlin.jvm.internal.Ref;

public final class BackClickListener implements View.OnClickListener {
    public final BaseActivity baseActivity;

    public BackClickListener(BaseActivity activity, Ref.ObjectRef toolbarRef) {
        this.baseActivity = activity;
    }

    public final void onClick(View view) {
        baseActivity.onBackPressed();
    }
}
