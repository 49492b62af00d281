/*
 * Shows the outcome of an app scan as an expandable list with a total size and a clean button. The
 * total comes in through the fragment arguments, while the list comes from the activity-scoped
 * ScanViewModel's appScans; each emission is applied to the adapter and sized again by coroutines
 * on the fragment's lifecycle scope. A button click closes the activity when there is nothing to
 * clean, and otherwise checks storage access, then either shows a permission dialog or starts
 * cleaning. Item clicks toggle, expand or select rows and refresh the affected parent row. Each
 * dialog shown here replaces the one held in the base class's dialog field.
 */
package pho.men.stormclean.ui.core.cache.scan.cache;

import android.content.pm.PackageManager;
import app.util.StringUtils;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.cache.scan.result.AppExpandNodeItem;
import app.cache.scan.result.AppRootNodeItem;
import app.cache.scan.result.AppScanResultAdapter;
import app.cache.scan.result.ResultDialogConfigurator;
import app.cache.scan.result.CleanCheckedCoroutine;
import app.cache.scan.result.ComputeSizeCoroutine;
import app.cache.scan.result.SetListCoroutine;
import kotlin.jvm.internal.Reflection;

import pho.men.stormclean.R;
import app.toolbar.binding.BaseFragment;
import app.model.function.StoragePermissionItem;
import app.model.FileItem;
import app.ui.permission.PermissionDialog;
import app.cache.dialog.ScanViewModel;
import app.dialog.prompt.PromptDialog;
import app.format.FileSizeFormatter;

public final class AppScanResultFragment extends BaseFragment {
    /**
     * Created on first access, so the RecyclerView, the item click listener and the coroutines all
     * work on one adapter instance.
     */
    public final Lazy adapter = LazyKt.lazy(AdapterFactory.INSTANCE);
    public HashMap viewCache;
    /**
     * Uses the activity's store, so when both fragments are hosted by one activity this is the
     * same ScanViewModel the scan screen filled.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));
    /**
     * Total read from the arguments; zero or less labels the button as back and makes a click
     * finish the activity.
     */
    public long totalSize;

    /**
     * Dismisses whichever dialog is current before creating the prompt, then stores the new one so
     * the next dialog can dismiss it in turn.
     */
    public static final void showResultDialog(AppScanResultFragment fragment) {
        Dialog dialog = fragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Context context = fragment.requireContext();
        PromptDialog promptDialog = PromptDialog.create(context, new ResultDialogConfigurator(fragment));
        promptDialog.showDialog();
        fragment.dialog = promptDialog;
    }

    /**
     * Defers the list update until the fragment's lifecycle is at least CREATED; SetListCoroutine
     * receives the fragment and the list.
     */
    public static final void setList(AppScanResultFragment fragment, List list) {
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenCreated(new SetListCoroutine(fragment, list, null));
    }

    /**
     * Returns the view with this id under the current root and caches it by id. With no root it
     * returns null and caches nothing. A null from findViewById is stored, but a null entry reads
     * as a miss, so the next call searches again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            Bundle arguments = this.getArguments();
            // Missing arguments give a total of 0, which leads to the back label.
            this.totalSize = arguments != null ? arguments.getLong("args_extra_value") : 0L;
            ((RecyclerView) findCachedView(R.id.rlv_scan_result_list)).setAdapter(getAdapter());
            ((TextView) findCachedView(R.id.btn_scan_result_clean)).setOnClickListener(new AppScanResultClickListener(this));
            // The list, the clean button and both listeners are in place before appScans is
            // observed, and LiveData hands over its current value as soon as the observer is
            // active, so a list the scan already produced arrives in a configured adapter.
            getAdapter().setOnItemClickListener(new AppScanResultItemClickListener(this));
            ((ScanViewModel) this.viewModel.getValue()).appScans.observe(getViewLifecycleOwner(), new AppScanResultActivity(this));
            // Within this class the size text is set only here, from the argument total.
            updateSizeText();
            return;
        }
        throw null;
    }

    public static final AppScanResultAdapter adapterOf(AppScanResultFragment fragment) {
        return fragment.getAdapter();
    }

    public final AppScanResultAdapter getAdapter() {
        return (AppScanResultAdapter) this.adapter.getValue();
    }

    @Override
    public void onViewDestroyed() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_scan_result;
    }

    /**
     * Writes the formatted total, then shows the button with a label chosen by the sign of the
     * total: 0 gives the back label, while 1048576 gives the immediate-clear label.
     */
    public final void updateSizeText() {
        TextView sizeText = (TextView) findCachedView(R.id.tv_result_files_size);
        Intrinsics.checkNotNullExpressionValue(sizeText, "tv_result_files_size");
        sizeText.setText(FileSizeFormatter.format(this.totalSize, 2));
        TextView cleanButton = (TextView) findCachedView(R.id.btn_scan_result_clean);
        cleanButton.setVisibility(View.VISIBLE);
        cleanButton.setText(this.totalSize <= 0 ? R.string.app_button_back : R.string.app_button_immediately_clear);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    public static final class AppScanResultClickListener implements View.OnClickListener {
        final AppScanResultFragment fragment;

        public AppScanResultClickListener(AppScanResultFragment appScanResultFragment) {
            this.fragment = appScanResultFragment;
        }

        /**
         * Checks the total first, so with nothing to clean a click only finishes the host activity
         * and asks for no permission.
         */
        @Override
        public final void onClick(View view) {
            if (this.fragment.totalSize <= 0L) {
                this.fragment.requireActivity().finish();
                return;
            }
            Context context = this.fragment.requireContext();
            boolean hasPermission;
            // Up to Android 10 each listed runtime permission is checked in turn, and below
            // Android 6, where permissions are granted at install, the loop counts them as held.
            // From Android 11 only all-files access reported by isExternalStorageManager counts.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                hasPermission = true;
                List<String> permissions = StoragePermissionItem.INSTANCE.permissionList;
                for (String permission : permissions) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        hasPermission = false;
                        // One missing permission is enough to show the dialog, so the loop stops
                        // there.
                        break;
                    }
                }
            } else {
                hasPermission = Environment.isExternalStorageManager();
            }
            // Without access the open dialog is replaced by a storage permission dialog and no
            // cleaning starts, so the user has to click again once access is granted.
            if (!hasPermission) {
                Dialog dialog = this.fragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                FragmentActivity activity = this.fragment.requireActivity();
                ArrayList list = CollectionsKt.arrayListOf(new StoragePermissionItem[]{StoragePermissionItem.INSTANCE});
                PermissionDialog permissionDialog = new PermissionDialog(activity, list);
                this.fragment.dialog = permissionDialog;
                permissionDialog.show();
            } else {
                // CleanCheckedCoroutine runs only while the fragment is at least STARTED and is
                // suspended below that state.
                LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenStarted(new CleanCheckedCoroutine(this.fragment, null));
            }
        }
    }

    public static final class AppScanResultItemClickListener implements OnItemClickListener {
        final AppScanResultFragment fragment;

        public AppScanResultItemClickListener(AppScanResultFragment appScanResultFragment) {
            this.fragment = appScanResultFragment;
        }

        /**
         * Root rows and file rows are handled by two separate instanceof checks. A root row of
         * type 1 is toggled through the adapter. A root row of type 2 flips its expanded state and
         * sets each file child's selected flag to the opposite of the new state, so expanding
         * deselects the children and collapsing selects them.
         */
        @Override
        public final void onItemClick(BaseQuickAdapter<?, ?> clickedAdapter, View view, int position) {
            Object item = clickedAdapter.getData().get(position);
            AppRootNodeItem rootItem = item instanceof AppRootNodeItem ? (AppRootNodeItem) item : null;
            if (rootItem != null) {
                int type = rootItem.itemType;
                if (type == 1) {
                    AppScanResultAdapter.toggle(adapterOf(this.fragment), position, false, false, null, 14, null);
                } else if (type == 2) {
                    rootItem.setExpanded(!rootItem.isExpanded());
                    Iterable childNodes = rootItem.childNode;
                    if (childNodes != null) {
                        for (BaseNode node : (Iterable<BaseNode>) childNodes) {
                            AppExpandNodeItem childItem = node instanceof AppExpandNodeItem ? (AppExpandNodeItem) node : null;
                            if (childItem != null) {
                                FileItem fileItem = childItem.file;
                                if (fileItem != null) {
                                    fileItem.selected = !rootItem.isExpanded();
                                }
                            }
                        }
                    }
                    // Only the root row itself is rebound here; its child rows are not notified.
                    adapterOf(this.fragment).notifyItemRangeChanged(position, 1, null);
                }
            }
            AppExpandNodeItem fileNode = item instanceof AppExpandNodeItem ? (AppExpandNodeItem) item : null;
            if (fileNode != null) {
                String content = " setOnItemClickListener position " + position + " , file:" + fileNode;
                StringUtils.logDebugConcat("AppScanResultFragment", " , ", content, "StormClean");
                // Flips the clicked file's selection, then rebinds that row.
                fileNode.file.selected ^= true;
                clickedAdapter.notifyItemRangeChanged(position, 1, null);
                AppScanResultAdapter resultAdapter = adapterOf(this.fragment);
                // find the node whose children contain the clicked node
                int parentPosition = -1;
                // Walks upward from the row above the click and takes the first row whose children
                // contain the clicked node. For a child at 3 whose parent is at 1, index 2 is
                // checked first, then index 1 matches. Position 0 has no rows above it, so it
                // keeps -1 and no parent is refreshed.
                if (position != 0) {
                    BaseNode clickedNode = (BaseNode) resultAdapter.getData().get(position);
                    for (int index = position - 1; index >= 0; index--) {
                        List<BaseNode> children = ((BaseNode) resultAdapter.getData().get(index)).getChildNode();
                        if (children != null && children.contains(clickedNode)) {
                            parentPosition = index;
                            break;
                        }
                    }
                }
                if (parentPosition >= 0) {
                    // Rebinds the parent row after its child's selection changed.
                    clickedAdapter.notifyItemChanged(parentPosition);
                }
            }
        }
    }

    public static final class AppScanResultActivity implements Observer {
        final AppScanResultFragment fragment;

        public AppScanResultActivity(AppScanResultFragment appScanResultFragment) {
            this.fragment = appScanResultFragment;
        }

        /**
         * Each emission replaces the shown list and starts a new size computation. setList waits
         * for CREATED and ComputeSizeCoroutine for STARTED, both on the fragment's lifecycle scope
         * rather than the view's.
         */
        @Override
        public void onChanged(Object results) {
            List list = (List) results;
            AppScanResultFragment.setList(this.fragment, list);
            LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenStarted(new ComputeSizeCoroutine(this.fragment, list, null));
        }
    }
}
