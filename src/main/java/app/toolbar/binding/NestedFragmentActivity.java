/*
 * Hosts tagged fragments in one container and switches between them by showing and hiding rather
 * than replacing. findFragment looks in the fragment manager first and falls back on the fragments
 * map, copying manager hits into it; switchFragment uses it to create, show or hide a fragment and
 * runs the transaction at once. showingFragmentTag is kept across recreation through the
 * saved-state bundle, and activity results are passed on to the fragment it names.
 */
package app.toolbar.binding;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.cache.ui.EmptyFragment;
import app.clean.fragment.FunctionFragment;
import app.clean.fragment.MineFragment;
import app.clean.fragment.NewClearFragment;

import androidx.fragment.app.FragmentTransaction;

import pho.men.stormclean.R;

public abstract class NestedFragmentActivity extends BaseActivity {

    /**
     * Cache all fragments. use Fragment tag(String) to reference.
     */
    public final ArrayMap<String, Fragment> fragments = new ArrayMap<>();

    /**
     * Current showing fragment's tag(String).
     */
    public String showingFragmentTag;

    /**
     * find the specified fragment in the FragmentManager or cache by the tag.
     * The fragment may not be found and will return null if it is not created.
     *
     * @param showTag Specified fragment's tag
     */
    public final Fragment findFragment(FragmentManager fm, String showTag) {
        // The manager is asked first because after recreation it holds restored fragments that the
        // new, empty map does not yet know.
        Fragment fragment = fm.findFragmentByTag(showTag);
        if (fragment == null) {
            fragment = fragments.get(showTag);
        } else {
            // An existing map entry for the tag is left as it is.
            if (!fragments.containsKey(showTag)) {
                fragments.put(showTag, fragment);
            }
        }
        return fragment;
    }

    /**
     * Specify the showing fragment representative by showTag
     */
    public final void switchFragment(String showTag, boolean show) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = findFragment(fragmentManager, showTag);
        // Hiding a fragment that was never created does nothing: no transaction is begun.
        if (show || fragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (show) {
                // If fragment hasn't created, create it
                if (fragment == null) {
                    Log.d("StormClean", "NestedFragmentActivity , " + ("showFragment: fragment need create: " + showTag));
                    // Any tag not listed gets an EmptyFragment, so showing always ends with a
                    // fragment under that tag.
                    switch (showTag) {
                        case "fragment_main_clear":
                            fragment = new NewClearFragment();
                            break;
                        case "fragment_function":
                            fragment = new FunctionFragment();
                            break;
                        case "fragment_mine":
                            fragment = new MineFragment();
                            break;
                        default:
                            fragment = new EmptyFragment();
                    }
                    if (fragment != null) {
                        fragments.put(showTag, fragment);
                        // Adding with showTag as the tag is what lets findFragmentByTag find it
                        // later.
                        transaction.add(R.id.fl_container, fragment, showTag);
                    }
                } else {
                    Log.d("StormClean", "NestedFragmentActivity , " + ("showFragment: fragment is all ready created " + showTag + ", isHidden=" + fragment.isHidden()));
                    // Showing only works on fragments owned by this activity's manager; a fragment
                    // owned by another manager fails fast instead of corrupting state.
                    transaction.show(fragment);
                }

                // Confirm the title of the Activity
                if (fragment != null) {
                    // The visibility hint is true after a show and false after a hide.
                    fragment.setUserVisibleHint(true);
                    BaseFragment baseFragment = fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
                    // Only a BaseFragment supplies a toolbar title; any other fragment leaves the
                    // title null.
                    setTitle(baseFragment != null ? baseFragment.getToolbarTitle(this) : null);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
                fragment.setUserVisibleHint(false);
            }
            transaction.commit();
            // Running pending transactions now makes the add, show or hide take effect before
            // returning, so an immediate lookup by tag already sees a new fragment.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no showing tag, results reach no fragment.
        if (showingFragmentTag != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = findFragment(fragmentManager, showingFragmentTag);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (showingFragmentTag != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = findFragment(fragmentManager, showingFragmentTag);
            BaseFragment baseFragment = fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
        }
        // Back presses go to ExitHelper.handleBackPressed whichever fragment is showing.
        ExitHelper.handleBackPressed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tag is restored before super.onCreate re-creates the saved fragments; a missing or
        // empty saved string leaves the field unchanged.
        if (savedInstanceState != null) {
            String restoredFragmentTag = savedInstanceState.getString("key_show_tag");
            if (restoredFragmentTag != null ? restoredFragmentTag.length() > 0 : false) {
                this.showingFragmentTag = restoredFragmentTag;
            }
        }
        Log.d("StormClean", "NestedFragmentActivity , " + (" onCreateState .. mShowingFragmentTag " + this.showingFragmentTag));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.d("StormClean", "NestedFragmentActivity , " + (" onSaveInstanceState .. mShowingFragmentTag " + this.showingFragmentTag));
        // A null tag is saved as null and then ignored on restore.
        outState.putString("key_show_tag", showingFragmentTag);
        super.onSaveInstanceState(outState);
    }
}
