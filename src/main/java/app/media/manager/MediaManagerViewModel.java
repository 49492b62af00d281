package app.media.manager;

import android.app.Application;

import java.util.List;

import app.model.MediaFile;

import m.o.v;
import n.q.c.h;

/**
 * Holds the media list as observable state; it starts empty-valued until something posts a list.
 */
public final class MediaManagerViewModel extends m.o.a {

    public final v<List<MediaFile>> mediaList = new v<>();

    public MediaManagerViewModel(Application application) {
        super(application);
        // A null application throws here, after the super call has already run.
        if (application == null) {
            h.f("application");
            throw null;
        }
    }
}
