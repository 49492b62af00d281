/*
 * Builds a new, empty MediaListAdapter on each call; the shared INSTANCE backs the fragment's
 * adapter lazy, which calls it once per fragment.
 */
package pho.men.stormclean.ui.core.manager;

import app.media.manager.adapter.MediaListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaModelFactory extends Lambda<MediaListAdapter> implements Function0<MediaListAdapter> {
    public static final MediaModelFactory INSTANCE = new MediaModelFactory();


    public MediaModelFactory() {
        super(0);
    }

    @Override
    public MediaListAdapter invoke() {
        return new MediaListAdapter();
    }
}
