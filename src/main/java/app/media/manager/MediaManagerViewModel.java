/*
 * Holds the media file list for the media manager screen as LiveData, which has no value until
 * something sets or posts one.
 */
package app.media.manager;

import androidx.lifecycle.AndroidViewModel;
import android.app.Application;

import java.util.List;

import app.model.MediaFile;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class MediaManagerViewModel extends AndroidViewModel {

    public final MutableLiveData<List<MediaFile>> mediaList = new MutableLiveData<>();

    public MediaManagerViewModel(Application application) {
        super(application);
        // The Kotlin null check throws for a null application.
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
    }
}
