/*
 * Handles a click on a function row of MineFragment. It takes the clicked position, looks up that
 * MineFunctionItem in the fragment's function list and acts on the item's tag. The settings tag
 * starts SettingsActivity from the fragment's context. The upgrade tag makes sure
 * BuglyHelper.instance exists, then asks Bugly's Beta module to check for an upgrade. A null tag
 * or any other tag does nothing.
 */
package app.clean.fragment;

import com.tencent.bugly.beta.Beta;
import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.upgrade.BuglyHelper;

import pho.men.stormclean.ui.settings.SettingsActivity;

public final class ItemActionHandler extends Lambda<Unit> implements Function2<View, Integer, Unit> {
    public final MineFragment.AdapterInit holder;

    @Override
    public Unit invoke(View view, Integer position) {
        MineFragment fragment = holder.fragment;
        // The position must be a valid index into the same list the adapter binds from, so the
        // clicked row and the item agree.
        Object item = MineFragment.getFunctionList(
                ((MineFragment.FunctionAdapter)fragment.adapter.getValue()).getFragment()).get(position.intValue());
        String tag = ((MineFragment.MineFunctionItem)item).tag;
        if (tag != null) {
            // String switch on the tag, compiled to a hash comparison
            int tagHash = tag.hashCode();
            // Each hash test is followed by equals, so only the exact tag strings trigger an
            // action.
            if (tagHash != -2146883309) {
                if (tagHash == -2117858292 && tag.equals("action_settings")) {
                    fragment.startActivity(new Intent(fragment.requireContext(), SettingsActivity.class));
                }
            } else if (tag.equals("action_upgrade")) {
                // Creates the shared helper only once; later upgrade clicks reuse the existing
                // instance.
                if (BuglyHelper.instance == null) {
                    BuglyHelper.instance = new BuglyHelper(null);
                }
                Beta.checkUpgrade(true, true);
            }
        }

        return Unit.INSTANCE;
    }

    public ItemActionHandler(MineFragment.AdapterInit holder) {
        // Arity 2 for the Kotlin Lambda base, matching Function2.
        super(2);
        this.holder = holder;
    }
}
