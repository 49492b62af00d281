package app.cache2;

import android.content.Context;
import android.content.SharedPreferences;

import d.i.a.c.y.a.i;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import k.a.e0;

import n.l_2;
import n.o.j.a.h;
import n.q.b.p_2;

import app.model.FileItem;
import app.prefs.StormPrefs;
import app.clean.cache.common.file.FileSizeUtils;

/** Deletes the given files and adds their total size to the cleaned-size record. */
@n.o.j.a.e(c = "pho.men.stormclean.ui.core.TaskManager$tryDeleteSelectedFiles$2", f = "TaskManager.kt", l = {}, m = "invokeSuspend")
public final class DeleteFilesCoroutine extends h implements p_2<e0, n.o.d_2<? super Long>, Object> {
  public e0 scope;
  public final List files;
  public final Context $context;

  // Runs as a suspend block and resolves to the total bytes freed, as a Long.
  public DeleteFilesCoroutine(List files, Context context, n.o.d_2 completion) {
    super(2, completion);
    this.files = files;
    this.$context = context;
  }

  @Override
  public final n.o.d_2<l_2> d(Object value, n.o.d_2<?> completion) {
    // Each run gets a fresh copy bound to the given scope, so one instance is never resumed twice.
    DeleteFilesCoroutine coroutine = new DeleteFilesCoroutine(files, this.$context, completion);
    coroutine.scope = (e0) value;
    return (n.o.d_2<l_2>) (n.o.d_2) coroutine;
  }

  @Override
  public final Object b(Object value, Object completion) {
    return ((DeleteFilesCoroutine) (Object) this.d(value, (n.o.d_2) completion)).e(l_2.a);
  }

  @Override
  public final Object e(Object data) {
    i.t0(data);
    Iterable files = this.files;

    // The sizes are summed before any file is deleted, because a deleted file can no longer be
    // measured. For example, 3 files of 100, 200 and 0 bytes give a total of 300.
    Collection<Long> sizes = new ArrayList<>(i.Z(files, 10));
    for (FileItem item : (Iterable<FileItem>) files) {
      long sizeBytes = item.sizeBytes;
      sizes.add(new Long(sizeBytes));
    }

    long totalSize = n.n.b.d(sizes);
    Iterator iterator = this.files.iterator();

    while (iterator.hasNext()) {
      File file = ((FileItem) iterator.next()).file;

      // Directories are removed recursively by deleteDir; plain files are deleted one by one
      // below.
      if (file.isDirectory()) {
        FileSizeUtils.deleteDir(file);
        continue;
      }
      if (file.exists() && file.isFile()) {
        // A failed delete is ignored, yet its size still counts toward the total.
        file.delete();
      }
    }

    // A zero total leaves the stored record untouched.
    if (totalSize != 0L) {
      Context context = this.$context;
      // The new size is added to the stored record, so it grows across runs: 500 stored plus 300
      // gives 800.
      long cleanedTotal = StormPrefs.cleaningrecordData(context) + totalSize;
      SharedPreferences sp = context.getSharedPreferences("keys_storm_clean_sp", 0);
      sp.edit().putLong("key_clean_cache", cleanedTotal).apply();
    }

    return new Long(totalSize);
  }
}
