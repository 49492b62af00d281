/*
 * Holds process-wide observable lists of scan results and media files as static LiveData fields,
 * so every reader and writer of one list works on the same holder.
 */
package app.cache;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import app.model.MediaFile;
import app.model.ScanResultFile;

/** A store of various data sources */
public final class CacheStore {

  public static final CacheStore INSTANCE = null;

  /**
   * Each holder has no value until a list is set or posted, so getValue returns null before then.
   */
  public static final MutableLiveData<List<ScanResultFile>> weChatResults = new MutableLiveData<>();

  public static final MutableLiveData<List<ScanResultFile>> qqResults = new MutableLiveData<>();

  public static final MutableLiveData<List<MediaFile>> imageFiles = new MutableLiveData<>();

  public static final MutableLiveData<List<MediaFile>> videoFiles = new MutableLiveData<>();

  public static final MutableLiveData<List<MediaFile>> audioFiles = new MutableLiveData<>();

}
