/*
 * Handles clicks for two controls of MediaManagerFragment, chosen by the action code: 0 toggles
 * the list between grid and list layouts and swaps the clicked button's icon, 1 starts the storage
 * check and delete confirmation. The fragment is kept as Object and cast on every click, so it
 * must be a MediaManagerFragment.
 */
package pho.men.stormclean.ui.core.manager;

import android.view.View;
import android.widget.ImageView;

import app.media.manager.adapter.MediaListAdapter;

import java.util.Collection;

import pho.men.stormclean.R;

public final class MediaActionListener implements View.OnClickListener {
    public final int action;
    public final Object fragment;

    public MediaActionListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch ( action ) {
            case 0: {
                Collection collection = MediaManagerFragment.getMediaAdapter((MediaManagerFragment) fragment).getData();
                // With no items loaded the click is ignored, so the mode and the icon stay as they
                // are.
                if (collection != null && !collection.isEmpty()) {

                    ((MediaManagerFragment) fragment).layoutMode = ((MediaManagerFragment) fragment).layoutMode == 1 ? 2 : 1;
                    // The adapter's viewMode is set to the new mode before the layout manager is
                    // replaced, so both agree; mode 1 becomes 2 and the list manager is used.
                    MediaListAdapter adapter = ((MediaManagerFragment) fragment).getAdapter();
                    adapter.viewMode = ((MediaManagerFragment) fragment).layoutMode;

                    ((MediaManagerFragment) fragment).updateLayoutManager();

                    // The icon changes only when the clicked view is an ImageView; mode 2 picks
                    // the list icon, any other value the grid icon, as in onViewCreated.
                    ImageView modeButton = (ImageView)(view instanceof ImageView ? view : null);
                    if (modeButton != null) {
                        int mode = ((MediaManagerFragment) fragment).layoutMode;
                        int iconId;
                        if (mode != 1 && mode == 2) {
                            iconId = R.drawable.ic_list_view; // list button
                        } else {
                            iconId = R.drawable.ic_grid_view; //grid button
                        }
                        modeButton.setImageResource(iconId);
                    }

                }
                break;
            }
            case 1: {
               MediaManagerFragment.requestPermissionsOrConfirmDelete((MediaManagerFragment) fragment);
                break;
            }
            default:
                throw null;
        }
    }
}
