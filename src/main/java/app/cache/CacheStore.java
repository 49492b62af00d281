package app.cache;

import java.util.List;

import m.o.v;

import app.model.MediaFile;
import app.model.ScanResultFile;

/** A store of various data sources */
public final class CacheStore {

  /**
   * INSTANCE is always null; reach the lists through the static fields, never through this
   * reference.
   */
  public static final CacheStore INSTANCE = null;

  /**
   * Each holder is static and app-wide, so every screen that uses it sees one shared list.
   */
  public static final v<List<ScanResultFile>> appCacheItems = new v<>();

  public static final v<List<ScanResultFile>> appCacheGroups = new v<>();

  public static final v<List<MediaFile>> junkItems = new v<>();

  public static final v<List<MediaFile>> residualItems = new v<>();

  public static final v<List<MediaFile>> selectedItems = new v<>();

}
