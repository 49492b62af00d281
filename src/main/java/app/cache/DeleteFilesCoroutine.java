/*
 * Deletes each listed file or directory as a suspend block and returns how many bytes were freed.
 * It first sums the recorded sizes of all items, then deletes each item and subtracts whatever
 * size is still measured on disk afterwards, so the result counts only what was actually removed.
 * A nonzero result is added to the stored cleaned-size total in shared preferences before the
 * total is returned as a Long. invoke binds the scope through create and then runs invokeSuspend
 * in a single step.
 */
package app.cache;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.SharedPreferences;


import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model.FileItem;
import app.prefs.StormPrefs;
import app.cleaner.main.util.common.FileSizeUtils;

/** Deletes the given files and adds their total size to the cleaned-size record. */
@DebugMetadata(c = "pho.men.stormclean.ui.core.TaskManager$tryDeleteSelectedFiles$2", f = "TaskManager.kt", l = {}, m = "invokeSuspend")
public final class DeleteFilesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Long>, Object> {
  public CoroutineScope scope;
  // Raw list whose elements are cast to FileItem, so any other element type fails with
  // ClassCastException during the size sum.
  public final List files;
  public final Context context;

  public DeleteFilesCoroutine(List files, Context context, Continuation completion) {
    super(2, completion);
    this.files = files;
    this.context = context;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    DeleteFilesCoroutine coroutine = new DeleteFilesCoroutine(files, this.context, completion);
    coroutine.scope = (CoroutineScope) value;
    return (Continuation<Unit>) (Continuation) coroutine;
  }

  @Override
  public final Object invoke(CoroutineScope value, Continuation<? super Long> completion) {
    return ((DeleteFilesCoroutine) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object data) {
    ResultKt.throwOnFailure(data);

    // Presizes the list to the element count, or to 10 when the list is not a Collection.
    Collection<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.files, 10));
    for (FileItem item : (Iterable<FileItem>) this.files) {
      sizes.add(new Long(item.sizeBytes));
    }

    long totalSize = CollectionsKt.sumOfLong(sizes);
    Iterator iterator = this.files.iterator();

    while (iterator.hasNext()) {
      File file = ((FileItem) iterator.next()).file;

      if (file.isDirectory()) {
        FileSizeUtils.deleteDir(file);
        // The directory is measured after deleteDir, so anything left behind is not counted as
        // freed; for example, items of 500 and 300 bytes sum to 800, and if 100 bytes of a
        // directory remain the result is 700.
        totalSize -= FileSizeUtils.getFileSize(file);
        continue;
      }
      if (file.exists() && file.isFile()) {
        // What a failed delete leaves on disk is taken off the total.
        file.delete();
        totalSize -= FileSizeUtils.getFileSize(file);
      }
    }

    // A zero total skips the preference write entirely when nothing was freed.
    if (totalSize != 0L) {
      // Adds this run's bytes to the stored running total and writes the sum under the
      // cleaned-size key with apply, which saves asynchronously.
      long cleanedTotal = StormPrefs.getCleanedSize(context) + totalSize;
      SharedPreferences sp = context.getSharedPreferences("keys_storm_clean_sp", Context.MODE_PRIVATE);
      sp.edit().putLong("key_clean_cache", cleanedTotal).apply();
    }

    return new Long(totalSize);
  }
}
