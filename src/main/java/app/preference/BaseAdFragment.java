/*
 * Builds a settings list in a RecyclerView and responds to taps on it. onViewCreated fills items
 * with a version row, the subclass's agreement, privacy and about rows, and an ad toggle. It then
 * wraps them in a PreferenceAdapter that reports clicks to this fragment. onItemClick maps the
 * tapped position back to its item: the toggle flips, stores its state in shared preferences and
 * redraws its row, the about row opens AboutActivity, and the agreement and privacy rows open
 * bundled HTML pages through openWebView. The list view found in onViewCreated is kept in the
 * subclass's viewCache, which onDestroyView empties.
 */
package app.preference;

import pho.men.stormclean.R;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.policy.PolicyFragment;

import app.prefs.StormPrefs;


import app.common.base.ui.preference.divider.CategorySpaceDecoration;
import app.preference.divider.PreferenceDivider;

import app.common.base.ui.preference.item.CheckablePreferenceItem;
import app.common.base.ui.preference.item.DialogConfig;
import app.common.base.ui.preference.item.InfoPreferenceItem;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import pho.men.stormclean.ui.settings.AboutActivity;

/**
 * Subclasses must be PolicyFragment. onDestroyView, onItemClick and onViewCreated cast this to it
 * and throw ClassCastException otherwise.
 */
public abstract class BaseAdFragment extends Fragment implements PreferenceAdapter.OnItemClickListener {
    /**
     * Set in onViewCreated and null before that, in which case onItemClick finds no item and
     * ignores the tap.
     */
    public PreferenceAdapter adapter;
    /**
     * Rows in display order. The adapter copies this list when it is built, so items added later
     * do not reach it.
     */
    public final ArrayList<DialogConfig> items = new ArrayList<>();
    /**
     * When true, onViewCreated adds a PreferenceDivider after the category spacing. Changing it
     * after onViewCreated has no effect on the current view.
     */
    public boolean dividerEnabled = true;

    /**
     * Appends without checking for duplicates. A null item makes checkNotNullParameter throw a
     * NullPointerException.
     */
    public final void addItem(final DialogConfig dialogConfig) {
        if (dialogConfig == null) {
            Intrinsics.checkNotNullParameter(dialogConfig, "item");
            throw null;
        }
        this.items.add(dialogConfig);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            throw null;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_preferences, viewGroup, false);
    }

    // Clears the cached view lookups of the settings fragment.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the entries are removed; the map object stays and is refilled by the next
        // onViewCreated.
        HashMap viewCache = ((PolicyFragment) this).viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onItemClick(final View view, final int position) {
        // Read once into a local. With no adapter yet, dialogConfig stays null and the tap is only
        // logged.
        final PreferenceAdapter adapter = this.adapter;
        DialogConfig dialogConfig = null;
        if (adapter != null) {
            dialogConfig = adapter.getItem(position);
        }
        Log.d("onItemClick", " onItemClick position " + position);
        // Disabled items, and positions outside the list (for which getItem returns null), do
        // nothing.
        if (dialogConfig != null && dialogConfig.enabled) {
            PolicyFragment fragment = (PolicyFragment) this;
            if (dialogConfig instanceof CheckablePreferenceItem) {
                final CheckablePreferenceItem checkablePreferenceItem = (CheckablePreferenceItem) dialogConfig;
                // XOR with true negates the flag.
                checkablePreferenceItem.checked = (checkablePreferenceItem.checked ^ true);
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

                boolean checked = checkablePreferenceItem.checked;
                SharedPreferences sharedPreferences = context.getSharedPreferences("keys_storm_clean_sp", Context.MODE_PRIVATE);

                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                // apply writes to disk asynchronously, so the click handler does not wait on
                // storage.
                sharedPreferences.edit().putBoolean("key_ad_enable", checked).apply();

                // A one-element array and a loop bounded by 1 refresh only the toggled row.
                final DialogConfig[] items = new DialogConfig[] {
                        (DialogConfig)checkablePreferenceItem,

                };

                int i = 0;
                while (i < 1) {
                    DialogConfig dialogConfig2 = items[i];
                    if (dialogConfig2 == null) {
                        Intrinsics.checkNotNullParameter(dialogConfig2, "item");
                        throw null;
                    }
                    else {
                        final ArrayList<DialogConfig> items2 = fragment.items;
                        if (items2 != null) {
                            // indexOf uses DialogConfig's equals. A result of -1 means the item is
                            // not in the list and skips the refresh.
                            final int index = items2.indexOf(dialogConfig2);
                            if (index >= 0) {
                                final RecyclerView.Adapter adapter2 = fragment.adapter;
                                if (adapter2 != null) {
                                    // Redraws just this row so its widget shows the new checked
                                    // state; a null payload asks for a full rebind of that row.
                                    adapter2.notifyItemRangeChanged(index, 1, null);
                                }
                            }
                        }
                        ++i;
                    }
                }

            } else if (Intrinsics.areEqual((Object)dialogConfig, (Object)fragment.aboutItem.getValue())) {
                // The about row is recognised by equality with the subclass's aboutItem value.
                fragment.startActivity(new Intent(fragment.requireContext(), AboutActivity.class));
            } else {
                String url;
                if (Intrinsics.areEqual((Object)dialogConfig, (Object)fragment.agreementItem.getValue())) {
                    url = "file:///android_asset/agreement.html";
                } else {
                    // Any other enabled item, such as the version row, ends here without action.
                    if (!Intrinsics.areEqual((Object)dialogConfig, (Object)fragment.privacyItem.getValue())) {
                        return;
                    }
                    url =  "file:///android_asset/privacy.html";
                }
                fragment.openWebView(url);
            }
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        View listView = null;
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // Clearing first keeps a recreated view from getting a second copy of every row.
        this.items.clear();

        PolicyFragment fragment = (PolicyFragment) this;
        final InfoPreferenceItem infoPreferenceItem = new InfoPreferenceItem(null, 1);
        infoPreferenceItem.title = fragment.getString(R.string.app_settings_version);
        String versionName = null;
        final Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        try {
            // If the package lookup fails, versionName stays null and so does the summary.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        infoPreferenceItem.summary = versionName;
        fragment.addItem(infoPreferenceItem);
        fragment.addItem(fragment.agreementItem.getValue());
        fragment.addItem(fragment.privacyItem.getValue());
        fragment.addItem(fragment.aboutItem.getValue());
        // Its checked value is replaced below with the stored setting.
        final CheckablePreferenceItem checkablePreferenceItem = new CheckablePreferenceItem(false, 1);
        checkablePreferenceItem.title = fragment.getString(R.string.app_settings_ad_switch);
        final Context adContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(adContext, "requireContext()");
        checkablePreferenceItem.checked = StormPrefs.isAdEnabled(adContext);
        fragment.addItem(checkablePreferenceItem);

        final Context adapterContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(adapterContext, "requireContext()");
        // The adapter copies items at construction and collects their distinct layout types.
        final PreferenceAdapter adapterInstance = new PreferenceAdapter(adapterContext, items);
        // Row taps reach onItemClick through ItemClickListener.
        adapterInstance.listener = (this);

        // Stored so that onItemClick can map positions back to items.
        this.adapter = adapterInstance;

        // The list is looked up through the settings fragment's view cache.
        final int listId = R.id.rlv_preferences_list;
        // On a cache miss the list is found under the root view and cached.
        if (fragment.viewCache == null) {
            fragment.viewCache = new HashMap<>();
        }
        // Keys are layout ids boxed as Integer.
        View cachedView = (View) fragment.viewCache.get(listId);
        if (cachedView == null) {
            // Inside onViewCreated, getView already returns the new root. Because onDestroyView
            // empties the cache, the first lookup after each view creation runs findViewById.
            View rootView = fragment.getView();
            if (rootView != null) {
                listView = rootView.findViewById(listId);
                fragment.viewCache.put(listId, listView);
            }
        } else {
            listView = cachedView;
        }
        // The cast requires rlv_preferences_list in fragment_preferences to be a RecyclerView.
        final RecyclerView recyclerView = (RecyclerView) listView;

        // Tells RecyclerView that adapter changes do not alter its own size, so item updates need
        // no full relayout.
        recyclerView.setHasFixedSize(true);
        // The category gap is converted to whole pixels, and this decoration is added before the
        // divider.
        recyclerView.addItemDecoration(new CategorySpaceDecoration(recyclerView.getResources().getDimensionPixelOffset(R.dimen.preference_item_category_space)));
        if (this.dividerEnabled) {
            PreferenceDivider divider = new PreferenceDivider();
            Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape_global_divider);
            // A missing drawable gives a divider height of 0.
            divider.setDividerHeight(drawable != null ? drawable.getIntrinsicHeight() : 0);
            divider.setDivider(drawable);
            recyclerView.addItemDecoration(divider);
        }

        // The adapter is set last, so the first layout pass already has both decorations.
        recyclerView.setAdapter(this.adapter);
    }
}
