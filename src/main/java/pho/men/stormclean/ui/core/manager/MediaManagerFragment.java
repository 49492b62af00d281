/*
 * Shows media files found by an activity-scoped MediaManagerViewModel, and lets the user tick
 * items, switch between a three-column grid and a vertical list, open an item and delete the
 * ticked ones. The constructor only sets up lazies, so arguments, view model, adapter and layout
 * managers are built on first use, after the fragment is attached. onViewCreated wires the
 * toolbar, list and listeners, observes the view model's mediaList to fill the adapter, and starts
 * the scan once per fragment instance. Selection lives in each MediaFile's selected flag, which
 * the checkboxes, the select-all box and the delete flow read or write. The inherited dialog field
 * holds the dialog on screen, and each new dialog dismisses the previous one.
 */
package pho.men.stormclean.ui.core.manager;

import android.content.pm.PackageManager;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.util.StringUtils;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.AppHelpers;
import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.FileProvider;
import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.toolbar.binding.BaseFragment;
import app.dialog.prompt.PromptDialog;
import app.model.function.DuplicateFileFunction;
import app.model.function.MainFunction;
import app.model.function.ProcessBoostFunction;
import app.model.function.StoragePermissionItem;
import app.model.function.VideoCleanFunction;
import app.model.MediaFile;
import app.media.manager.DeleteSelectedFilesTask;
import app.media.manager.MediaDeleteDialogInit;
import app.media.manager.MediaManagerViewModel;
import app.media.manager.MediaNoSelectionDialogInit;
import app.media.manager.RefreshMediaTotalSizeTask;
import app.media.manager.ScanMediaFileTask;
import app.media.manager.adapter.MediaListAdapter;
import app.ui.permission.PermissionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import pho.men.stormclean.R;

public final class MediaManagerFragment extends BaseFragment {
    /**
     * One adapter per fragment instance, kept across view recreation and attached to each new
     * RecyclerView.
     */
    public final Lazy adapterLazy;
    /**
     * MainFunction matched to the extra value; a null result leaves the toolbar title unset.
     */
    public final Lazy argsDataLazy;
    /**
     * Becomes true on the first onViewCreated, so a recreated view reuses the list already held by
     * the view model instead of scanning again.
     */
    public boolean dataRequested;
    /**
     * Both arguments default to 0 when missing; see ExtraArgProvider.
     */
    public final Lazy extraTypeLazy;
    public final Lazy extraValueLazy;
    /**
     * Built on first use with requireContext and then reused on every toggle, which is why
     * onDestroyView detaches the current one.
     */
    public final Lazy gridLayoutManagerLazy;
    public final Lazy listLayoutManagerLazy;
    /**
     * 1 selects the grid and 2 the list; any other value is treated as grid. Starts at 1.
     */
    public int layoutMode;
    public final Lazy viewModelLazy;
    /**
     * Maps view ids to views of the current view only; emptied in onViewDestroyed.
     */
    public HashMap viewCache;

    public MediaManagerFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MediaManagerViewModel.class);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);
        // Store and factory both come from the host activity, so the view model belongs to the
        // activity and outlives this fragment's view and instance.
        this.viewModelLazy = new ViewModelLazy<>(viewModelClass, viewModelStoreProvider, viewModelFactoryProvider);
        this.adapterLazy = LazyKt.lazy(MediaModelFactory.INSTANCE);
        ExtraArgProvider extraArgProvider = new ExtraArgProvider(0, this);
        this.extraValueLazy = LazyKt.lazy(extraArgProvider);
        ExtraArgProvider extraArgProvider2 = new ExtraArgProvider(1, this);
        this.extraTypeLazy = LazyKt.lazy(extraArgProvider2);
        final class ArgsDataProvider extends Lambda<MainFunction> implements Function0<MainFunction> {
            @Override
            public MainFunction invoke() {
                // Looks up the MainFunction whose id matches the extra value; onViewCreated
                // handles a null result.
                return AppHelpers.findFunction(MediaManagerFragment.getExtraValueOf(MediaManagerFragment.this));
            }

            public ArgsDataProvider() {
                super(0);
            }
        }

        ArgsDataProvider argsDataProvider = new ArgsDataProvider();
        this.argsDataLazy = LazyKt.lazy(argsDataProvider);
        final class GridLayoutProvider extends Lambda<GridLayoutManager> implements Function0<GridLayoutManager> {
            @Override
            public GridLayoutManager invoke() {
                // Three items per row.
                return new GridLayoutManager(MediaManagerFragment.this.requireContext(), 3);
            }

            public GridLayoutProvider() {
                super(0);
            }
        }

        GridLayoutProvider gridLayoutProvider = new GridLayoutProvider();
        this.gridLayoutManagerLazy = LazyKt.lazy(gridLayoutProvider);
        final class LinearLayoutProvider extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
            @Override
            public LinearLayoutManager invoke() {
                MediaManagerFragment.this.requireContext();
                // Vertical, not reversed, used when layoutMode is 2.
                return new LinearLayoutManager(MediaManagerFragment.this.requireContext(), LinearLayoutManager.VERTICAL, false);
            }

            public LinearLayoutProvider() {
                super(0);
            }
        }

        LinearLayoutProvider linearLayoutProvider = new LinearLayoutProvider();
        this.listLayoutManagerLazy = LazyKt.lazy(linearLayoutProvider);
        this.layoutMode = 1;
    }

    /**
     * Runs DeleteSelectedFilesTask on this fragment's lifecycle scope; launchWhenCreated keeps it
     * suspended while the lifecycle is below CREATED. A null fragment throws.
     */
    public static final void deleteSelectedFiles(MediaManagerFragment fragment, List list) {
        if (fragment != null) {
            LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenCreated(new DeleteSelectedFilesTask(fragment, list, null));
        } else {
            throw null;
        }
    }

    /**
     * Checks storage access, then asks to confirm deletion of the ticked items. Without access a
     * permission dialog is shown and nothing is deleted; with access but no ticked item a
     * no-selection prompt is shown instead.
     */
    public static final void requestPermissionsOrConfirmDelete(MediaManagerFragment fragment) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        int sdkInt = Build.VERSION.SDK_INT;
        boolean success = true;
        // Up to Android 10 every permission in StoragePermissionItem's list must be granted; from
        // Android 11 all-files access is required instead.
        if (sdkInt <= Build.VERSION_CODES.Q) {
            List<String> list = StoragePermissionItem.INSTANCE.permissionList;
            if (list == null) {
                Intrinsics.checkNotNullParameter(list, "permissions");
                throw null;
            }
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                String requiredPermission = it.next();
                if (requiredPermission == null) {
                    Intrinsics.checkNotNullParameter(requiredPermission, "permission");
                    throw null;
                }
                // Below Android 6 permissions are granted at install time, so they count as
                // granted without a check.
                boolean granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, requiredPermission) == PackageManager.PERMISSION_GRANTED;
                if (!granted) {
                    success = false;
                    // One missing permission is enough to stop the loop.
                    break;
                }
            }
        }
        else {
            success = Environment.isExternalStorageManager();
        }
        if (success != true) {
            // The previous dialog is dismissed before the field is replaced, so at most one of
            // these dialogs stays visible.
            Dialog dialog = fragment.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            PermissionDialog permissionDialog = new PermissionDialog(activity,
                    CollectionsKt.arrayListOf(new StoragePermissionItem[]{StoragePermissionItem.INSTANCE}));
            fragment.dialog = permissionDialog;
            permissionDialog.show();
        }
        // Runs only when access was confirmed; the branch above handles the other case.
        if (success) {
            List<MediaFile> items = fragment.getAdapter().getData();
            List selectedFiles = new ArrayList();
            // Collects items whose selected flag is set; with three items where the first and
            // third are ticked, the result holds those two in list order.
            for (MediaFile mediaFile : items) {
                if (mediaFile.selected) {
                    selectedFiles.add(mediaFile);
                }
            }
            List data = CollectionsKt.toList(selectedFiles);
            if (data.isEmpty()) {
                Dialog dialog = fragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Context promptContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(promptContext, "requireContext()");
                PromptDialog prompt = PromptDialog.create(promptContext, new MediaNoSelectionDialogInit(fragment));
                prompt.showDialog();
                fragment.dialog = prompt;
                return;
            }
            Dialog dialog = fragment.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            Context promptContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(promptContext, "requireContext()");
            // The delete prompt receives exactly the ticked items gathered above.
            PromptDialog prompt = PromptDialog.create(promptContext, new MediaDeleteDialogInit(fragment, data));
            prompt.showDialog();
            fragment.dialog = prompt;
        }
    }

    /**
     * Launches RefreshMediaTotalSizeTask on the lifecycle scope; called after the list changes and
     * after every selection change.
     */
    public static final void refreshSelectionState(MediaManagerFragment mediaManagerFragment) {
        if (mediaManagerFragment != null) {
            LifecycleOwnerKt.getLifecycleScope(mediaManagerFragment).launchWhenCreated(new RefreshMediaTotalSizeTask(mediaManagerFragment, null));
        } else {
            throw null;
        }
    }

    /**
     * Picks how to open a tapped item, checked in order: image type or VideoCleanFunction's id
     * navigates in-app, video type or DuplicateFileFunction's id opens an external video viewer,
     * ProcessBoostFunction's id opens an audio viewer, and anything else does nothing.
     */
    public static final void openMediaItem(MediaManagerFragment fragment, MediaFile mediaFile, int position) {
        if (!AppHelpers.isImageType(fragment.getExtraType()) && fragment.getExtraValue() != VideoCleanFunction.INSTANCE.functionId) {
            if (!AppHelpers.isVideoType(fragment.getExtraType()) && fragment.getExtraValue() != DuplicateFileFunction.INSTANCE.functionId) {
                if (fragment.getExtraValue() != ProcessBoostFunction.INSTANCE.functionId) {
                    return;
                }
                fragment.startActivity(fragment.createViewIntent(mediaFile.path, "audio/*"));
                return;
            }
            fragment.startActivity(fragment.createViewIntent(mediaFile.path, "video/*"));
            return;
        }
        // The target screen receives the tapped position, not the extra value, under the
        // "args_extra_value" key.
        NavController navController = NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();
        bundle.putInt("args_extra_value", position);
        navController.navigate(R.id.action_mediaManagerFragment_to_videoCleanFragment, bundle);
    }

    /**
     * Looks up a view by id once and caches it; returns null when the fragment has no view. A
     * lookup that finds nothing is stored as null and retried on the next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View cachedView = (View) viewCache.get(id);
        if (cachedView == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            cachedView = view.findViewById(id);
            viewCache.put(id, cachedView);
        }
        return cachedView;
    }

    public final MediaListAdapter getAdapter() {
        return (MediaListAdapter) adapterLazy.getValue();
    }

    public static final MediaListAdapter getMediaAdapter(MediaManagerFragment fragment) {
        return fragment.getAdapter();
    }

    public static final int getExtraValueOf(MediaManagerFragment fragment) {
        return fragment.getExtraValue();
    }

    /**
     * The lazy holds a boxed Integer, unboxed through Number.
     */
    public final int getExtraValue() {
        return ((Number) extraValueLazy.getValue()).intValue();
    }

    public final int getExtraType() {
        return ((Number) extraTypeLazy.getValue()).intValue();
    }

    /**
     * From API 24 on, file URIs cannot be shared with other apps, so a content URI from the app's
     * ".fileProvider" authority is used with the read-permission flag. Older releases use a
     * plain file URI with the new-task flag.
     */
    public final Intent createViewIntent(String path, String type) {
        Intent intent = new Intent("android.intent.action.VIEW");
        File file = new File(path);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Context providerContext = requireContext();
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for that provider authority.
            uri = FileProvider.getUriForFile(providerContext, context.getPackageName() + ".fileProvider", file);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, type);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_manager;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view fails fast with a NullPointerException.
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        toolbarHost.setBackVisible(true);

        MainFunction mainFunction = (MainFunction) argsDataLazy.getValue();
        if (mainFunction != null) {
            int titleRes = mainFunction.functionName;
            toolbarHost.setTitleRes(titleRes);
        }
        RecyclerView layoutMediaList = (RecyclerView) findCachedView(R.id.rlv_media_list);
        layoutMediaList.setHasFixedSize(true);
        // Runs before the adapter is set: a fresh RecyclerView has no old manager, so the restored
        // position is 0, and a layoutMode kept from an earlier view brings back the last chosen
        // layout.
        updateLayoutManager();
        layoutMediaList.setAdapter(getAdapter());
        int rightIcon = 0;
        int mode = layoutMode;
        // The toolbar button starts with the icon for the current mode, matching what
        // MediaActionListener sets after a toggle.
        if (mode != 1 && mode == 2) {
            rightIcon = R.drawable.ic_list_view;
        } else {
            rightIcon = R.drawable.ic_grid_view;
        }
        MediaActionListener listener = new MediaActionListener(0, this);
        toolbarHost.setMenuAction(rightIcon, listener);

        ((MediaManagerViewModel) viewModelLazy.getValue()).mediaList.observe(getViewLifecycleOwner(), new Observer<List<? extends MediaFile>>() {
            @Override
            public void onChanged(List<? extends MediaFile> list) {
                List<? extends MediaFile> mediaList = list;
                MediaManagerFragment.getMediaAdapter(MediaManagerFragment.this).setList(mediaList);
                MediaManagerFragment.refreshSelectionState(MediaManagerFragment.this);
            }
        });

        MediaListAdapter adapter = getAdapter();
        // Grid and list rows have separate checkbox ids, so both are registered; the preview
        // button shares the same child-click callback.
        adapter.addChildClickViewIds(R.id.checked_media_grid, R.id.checked_media_list);
        adapter.addChildClickViewIds(R.id.iv_play_media_preview);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                String concatInt = StringUtils.concatInt(" setOnItemChildClickListener .. position ", position);
                if (concatInt != null) {
                    StringUtils.logDebugConcat("MediaManagerActivity", " , ", concatInt, "StormClean");
                    // Only Checkable children change selection; any other child click returns
                    // without effect.
                    Checkable checkable = (Checkable) (view instanceof Checkable ? view : null);
                    if (checkable != null) {
                        Object item = baseAdapter.getData().get(position);
                        MediaFile mediaFile = (MediaFile) (item instanceof MediaFile ? item : null);
                        if (mediaFile != null) {
                            // The flag is stored on the item itself, so it survives rebinding and
                            // layout toggles.
                            mediaFile.selected = checkable.isChecked();
                        }
                        MediaManagerFragment.refreshSelectionState(MediaManagerFragment.this);
                        return;
                    }
                    return;
                }
                Intrinsics.checkNotNullParameter(concatInt, "content");
                throw null;
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                Object item = baseAdapter.getData().get(position);
                MediaFile mediaFile = (MediaFile) (item instanceof MediaFile ? item : null);
                if (mediaFile != null) {
                    MediaManagerFragment.openMediaItem(MediaManagerFragment.this, mediaFile, position);
                }
            }
        });
        CheckBox layoutMediaSelection = (CheckBox) findCachedView(R.id.checked_all_media);
        // Sets every item to the box's state, redraws all rows so their checkboxes match, then
        // refreshes the totals.
        layoutMediaSelection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override  // android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                MediaListAdapter mediaAdapter = MediaManagerFragment.getMediaAdapter(MediaManagerFragment.this);
                Iterator<MediaFile> it = mediaAdapter.getData().iterator();
                while (it.hasNext()) {
                    it.next().selected = isChecked;
                }
                mediaAdapter.notifyDataSetChanged();
                MediaManagerFragment.refreshSelectionState(MediaManagerFragment.this);
            }
        });

        ((TextView) findCachedView(R.id.btn_media_clean)).setOnClickListener(new MediaActionListener(1, this));

        // Scans once per fragment instance; later views rely on the view model's list reaching the
        // observer above.
        if (!dataRequested) {
            dataRequested = true;

            MediaManagerViewModel mediaViewModel = (MediaManagerViewModel) viewModelLazy.getValue();

            int extraValue = getExtraValue();
            int extraType = getExtraType();
            if (mediaViewModel == null) {
                throw null;
            }
            // The scan runs in the view model's scope, so it keeps going when this view is
            // destroyed and is cancelled only when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(mediaViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanMediaFileTask(mediaViewModel, extraValue, extraType, null));

        }
    }

    /**
     * Swaps the layout manager to match layoutMode while keeping the scroll place: if item 9 is
     * the first fully visible one in the grid, the list is scrolled to item 9.
     */
    public final void updateLayoutManager() {
        int firstVisible;
        RecyclerView rlvMediaList = (RecyclerView) findCachedView(R.id.rlv_media_list);
        Intrinsics.checkNotNullExpressionValue(rlvMediaList, "rlv_media_list");
        RecyclerView.LayoutManager layoutManager = rlvMediaList.getLayoutManager();
        LinearLayoutManager linearLayoutManager = null;
        // GridLayoutManager extends LinearLayoutManager, so either passes this check; with no
        // manager set yet the position falls back to 0.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            layoutManager = null;
        }
        LinearLayoutManager currentManager = (LinearLayoutManager) layoutManager;
        if (currentManager != null) {
            firstVisible = currentManager.findFirstCompletelyVisibleItemPosition();
        } else {
            firstVisible = 0;
        }
        int mode = layoutMode;
        if (mode != 1 && mode == 2) {
            linearLayoutManager = (LinearLayoutManager) listLayoutManagerLazy.getValue();
        } else {
            linearLayoutManager = (GridLayoutManager) gridLayoutManagerLazy.getValue();
        }
        RecyclerView rlvMediaList2 = (RecyclerView) findCachedView(R.id.rlv_media_list);
        Intrinsics.checkNotNullExpressionValue(rlvMediaList2, "rlv_media_list");
        rlvMediaList2.setLayoutManager(linearLayoutManager);
        ((RecyclerView) findCachedView(R.id.rlv_media_list)).scrollToPosition(firstVisible);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RecyclerView rlvMediaList = (RecyclerView) findCachedView(R.id.rlv_media_list);
        Intrinsics.checkNotNullExpressionValue(rlvMediaList, "rlv_media_list");
        // The lazily kept managers outlive the view, and RecyclerView rejects a manager still
        // attached to another RecyclerView, so it is detached here for reuse by the next view.
        rlvMediaList.setLayoutManager(null);
        onViewDestroyed();
    }

    @Override
    public void onViewDestroyed() {
        // Dropping cached views keeps lookups from returning views of the destroyed hierarchy.
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
