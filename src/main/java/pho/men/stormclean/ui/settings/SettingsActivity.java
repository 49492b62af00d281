/*
 * Shows a PolicyFragment in the id_content container of the activity_settings layout, placing it
 * when initViews runs.
 */
package pho.men.stormclean.ui.settings;

import android.os.Bundle;

import pho.men.stormclean.R;

import app.toolbar.binding.BaseActivity;
import app.cache.policy.PolicyFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class SettingsActivity extends BaseActivity {
    @Override
    public void initViews(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager == null) {
            throw null;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.id_content, new PolicyFragment());
        // Allows the commit even after the activity state is saved, accepting that the change may
        // be lost if the state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }
}
