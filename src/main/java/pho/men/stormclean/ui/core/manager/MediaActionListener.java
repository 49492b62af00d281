package pho.men.stormclean.ui.core.manager;

import android.view.View;
import android.widget.ImageView;

import app.media.manager.adapter.MediaListAdapter;

import java.util.Collection;

import pho.men.stormclean.R;

/**
 * Click handler for two buttons, chosen by action. Action 0 toggles the grid or list layout, and
 * action 1 starts the delete flow. Any other value throws.
 */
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
                // The layout can only be toggled when the list has items.
                if (collection != null && !collection.isEmpty()) {

                    ((MediaManagerFragment) fragment).layoutMode = ((MediaManagerFragment) fragment).layoutMode == 1 ? 2 : 1;
                    MediaListAdapter media_listener = ((MediaManagerFragment) fragment).getAdapter();
                    // The adapter is given the mode as well, so its item views match the layout
                    // manager.
                    media_listener.viewMode = ((MediaManagerFragment) fragment).layoutMode;

                    ((MediaManagerFragment) fragment).updateLayoutManager();

                    ImageView iv_view_mode = (ImageView)(view instanceof ImageView ? view : null);
                    if (iv_view_mode != null) {
                        int mode = ((MediaManagerFragment) fragment).layoutMode;
                        int image_id;
                        if (mode != 1 && mode == 2) {
                            image_id = R.drawable.ic_list_view; // list button
                        } else {
                            image_id = R.drawable.ic_grid_view; //grid button
                        }
                        iv_view_mode.setImageResource(image_id);
                    }

                }
                break;
            }
            case 1: {
               MediaManagerFragment.requestPermissionsOrLoad((MediaManagerFragment) fragment);
                break;
            }
            default:
                throw null;
        }
    }
}
