/*
 * Main screen with three tab fragments switched from a bottom navigation bar. The listener maps
 * each selected item to a fragment tag with getFragmentTagForId, hides the fragment named by the
 * inherited showingFragmentTag, shows the new one through switchFragment and records its tag.
 * initViews then selects the item that matches showingFragmentTag, which starts as the clear tab's
 * tag, so the first fragment appears through that same listener. Permission results are passed on
 * to the fragment being shown.
 */
package pho.men.stormclean.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.toolbar.binding.NestedFragmentActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import pho.men.stormclean.R;

public final class MainActivity extends NestedFragmentActivity {
    
    /**
     * Map from view id to view, filled lazily by findCachedView.
     */
    public HashMap viewCache;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
    
    @Override
    public int getToolbarLayoutId() {
        return 0;
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions == null) {
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            throw null;
        }

        if (grantResults == null) {
            Intrinsics.checkNotNullParameter(grantResults, "grantResults");
            throw null;
        }
        // findFragmentByTag returns null when no fragment with the showing tag has been added; in
        // that case the result is dropped.
        final Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(this.showingFragmentTag);
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    
    @Override
    public void initViews(Bundle savedInstanceState) {
        ((BottomNavigationView) this.findCachedView(R.id.bottom_nav_main)).setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(MenuItem item) {
                if (item == null) {
                    Intrinsics.checkNotNullParameter(item, "it");
                    throw null;
                }
                final String tag = MainActivity.getFragmentTagForId(MainActivity.this, item.getItemId());
                final NestedFragmentActivity activity = MainActivity.this;
                final String content = new StringBuilder().append(" hideShowingFragment: ").append(activity.showingFragmentTag).append(' ').toString();
                Log.d("StormClean", new StringBuilder().append("NestedFragmentActivity").append(" , ").append(content).toString());
                // hide the fragment shown so far, then show the selected one
                final String showingTag = activity.showingFragmentTag;
                // Hiding is skipped when nothing is showing, or when the same item is chosen
                // again. For example, going from "fragment_main_clear" to the mine item hides
                // "fragment_main_clear" and shows "fragment_mine".
                if (showingTag != null && !TextUtils.equals(tag, showingTag)) {
                    activity.switchFragment(showingTag, false);
                }
                activity.switchFragment(tag, true);
                // Recorded after the switch, so that onRequestPermissionsResult and the next
                // selection act on the new fragment.
                activity.showingFragmentTag = tag;
                return true;
            }
        });
        final BottomNavigationView bottomNav = (BottomNavigationView) this.findCachedView(R.id.bottom_nav_main);
        Intrinsics.checkNotNullExpressionValue(bottomNav, "bottom_nav_main");
        // Maps the current tag back to its menu item; this is the inverse of getFragmentTagForId,
        // so adding a tab means changing both.
        String tag = this.showingFragmentTag;
        int id;
        if(tag != null) {
            // A tag is matched by hashCode and then confirmed with equals. A tag that matches no
            // case, or fails its equals check, falls back to the clear item, as a null tag does.
            switch (tag.hashCode()) {
                case -859050782:
                    if (tag.equals("fragment_mine")) {
                        id = R.id.nav_main_bottom_mine;
                        break;
                    }
                default:
                    id = R.id.nav_main_bottom_clear;
                    break;
                case 488856807:
                    if (tag.equals("fragment_function")) {
                        id = R.id.nav_main_bottom_function;
                        break;
                    }
                    id = R.id.nav_main_bottom_clear;
                    break;
                case -1799614058:
                    if (tag.equals("fragment_main_clear")) {
                        id = R.id.nav_main_bottom_clear;
                        break;
                    }
                    id = R.id.nav_main_bottom_clear;
                    break;
            }
        } else {
            id = R.id.nav_main_bottom_clear;
        }
        // Selecting the item fires the listener, which shows the matching fragment.
        bottomNav.setSelectedItemId(id);
    }
    
    /**
     * 将 NavigationMenuItem 的 id 映射成 Fragment 对应的 TAG
     *
     * @param id R.id 下对应 NavigationMenuItem 的 ID
     */
    public static final String getFragmentTagForId(MainActivity activity, int id) {
        String tag;
        switch (id) {
            case R.id.nav_main_bottom_function:
                tag = "fragment_function";
                break;
            case R.id.nav_main_bottom_mine:
                tag = "fragment_mine";
                break;
            default:
                tag = "fragment_main_clear";
        }
        return tag;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    /**
     * Caches views by id. A missed lookup stores null, so a view that is absent is searched for
     * again on each call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        
        return view;
    }
    
    public MainActivity() {
        // The starting tag makes initViews select the clear tab.
        showingFragmentTag = "fragment_main_clear";
    }
}
