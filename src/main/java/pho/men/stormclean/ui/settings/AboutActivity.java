/*
 * Screen showing the app name with its version and a button that copies a fixed contact address to
 * the clipboard. initViews sets the title, fills the version text from PackageManager and wires
 * the button; views come through findCachedView, which keeps found views in a HashMap so repeated
 * lookups skip findViewById.
 */
package pho.men.stormclean.ui.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import pho.men.stormclean.R;

import app.toolbar.binding.BaseActivity;
import app.cleaner.main.util.common.ToastHolder;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import pho.men.stormclean.R;

public final class AboutActivity extends BaseActivity {
    public HashMap viewCache;

    @Override
    public int getToolbarColor() {
        return getResources().getColor(R.color.color_cleaning);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle(R.string.btn_about);
        TextView versionView = (TextView) findCachedView(R.id.tv_about_version);
        Intrinsics.checkNotNullExpressionValue(versionView, "tv_about_version");
        String versionName = null;
        try {
            // On NameNotFoundException the stack trace is printed and versionName stays null,
            // which the concatenation below renders as the word null.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // App name and version are joined around V, so a version of 1.2 shows as the app name
        // followed by V1.2.
        versionView.setText(getString(R.string.app_name) + "V" + versionName);

        Button button = (Button) findCachedView(R.id.btn_contract_copy);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Object systemService = AboutActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                // Anything other than a ClipboardManager is treated as no service, in which case
                // nothing is copied and no toast appears.
                if (!(systemService instanceof ClipboardManager)) {
                    systemService = null;
                }

                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(
                            ClipData.newPlainText("content", "contact@mail.example"));
                    ToastHolder.show(AboutActivity.this, "复制成功");
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null result from findViewById is stored too, but reads back as null, so a missing id
        // is searched again on each call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
