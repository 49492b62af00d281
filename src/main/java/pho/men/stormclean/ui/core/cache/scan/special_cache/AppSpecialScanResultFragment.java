/*
 * Shows the results of a special-cache scan as cards in a RecyclerView and lets the user clean
 * them or open a detail screen. The adapter and the ScanViewModel are both created lazily. The
 * view model comes from the host activity's ViewModelStore, so its appScans and cleanFiles are
 * shared with other fragments of that activity. Each appScans update refills the adapter and shows
 * the bottom clean button only when some result has files. The prompt helpers keep at most one
 * dialog open by dismissing the previous one first.
 */
package pho.men.stormclean.ui.core.cache.scan.special_cache;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.LazyKt;
import kotlin.Lazy;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.binding.BaseFragment;
import app.model.function.MainFunction;
import app.model.ScanResultFile;
import app.dialog.prompt.PromptDialog;
import app.cache.dialog.ScanViewModel;
import app.cache.scan.dialog.CacheCardAdapter;
import app.cache.scan.dialog.CacheDeleteDialogInit;
import app.cache.scan.dialog.CleanCheckedFilesTask;
import app.cache.scan.dialog.NoSelectionDialogInit;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import pho.men.stormclean.R;

public final class AppSpecialScanResultFragment extends BaseFragment {

    /**
     * Resolved on the first getViewModel call. That call must come after the fragment is attached,
     * because the store and the factory are taken from requireActivity().
     */
    public final Lazy viewModel;
    /**
     * Holds one CacheCardAdapter per fragment instance, so the same adapter is reattached each
     * time the view is recreated.
     */
    public final Lazy adapter;
    /**
     * Maps a boxed view id to its view. It is cleared in onViewDestroyed so that lookups after a
     * view rebuild search the new hierarchy.
     */
    public HashMap viewCache;


    public AppSpecialScanResultFragment() {
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this));
        this.adapter = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    public static final void cleanCheckedFiles(AppSpecialScanResultFragment fragment) {
        // launchWhenStarted runs the task only while the lifecycle is at least STARTED and
        // suspends it otherwise. lifecycleScope cancels it when the fragment is destroyed.
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new CleanCheckedFilesTask(fragment, null));
    }

    public static final void showDeleteConfirmDialog(AppSpecialScanResultFragment fragment) {
        // Dismisses any earlier prompt so only the newest one stays open. The new dialog is stored
        // afterwards so the next call can dismiss it.
        Dialog dialog = fragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        PromptDialog promptDialog = PromptDialog.create(context, new CacheDeleteDialogInit(fragment));
        promptDialog.showDialog();
        fragment.dialog = promptDialog;
    }

    public static final void showNoSelectionDialog(AppSpecialScanResultFragment fragment) {
        Dialog dialog = fragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Uses the same replace-the-dialog steps as showDeleteConfirmDialog, but with the prompt
        // for when nothing is selected.
        PromptDialog promptDialog = PromptDialog.create(context, new NoSelectionDialogInit(fragment));
        promptDialog.showDialog();
        fragment.dialog = promptDialog;
    }

    public static final void cleanFiles(AppSpecialScanResultFragment fragment, List list) {
        ScanViewModel viewModel = fragment.getViewModel();
        if (list == null) {
            // checkNotNullParameter throws for a null list, so the throw null that follows is
            // never reached.
            Intrinsics.checkNotNullParameter(list, "files");
            throw null;
        }
        // The files are published before navigating so the next screen can read them from the
        // shared view model. LiveData.setValue must run on the main thread.
        viewModel.cleanFiles.setValue(list);

        NavHostFragment.findNavController(fragment).navigate(R.id.action_to_apk_scan_detail, null);

    }

    /**
     * Searches the fragment view only on a cache miss and returns null while the fragment has no
     * view. A null from findViewById is stored too, but because get then returns null, the next
     * call searches again.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View fragmentView = this.getView();
            if (fragmentView == null) {
                return null;
            }
            view = fragmentView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }

        super.onViewCreated(view, bundle);

        // 设置RecyclerView视图
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rlv_special_result);
        // Declares that adapter changes do not alter the RecyclerView's own size, which lets it
        // skip relayout of itself on item changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(getAdapter());

        // Observing with the view lifecycle owner drops this observer when the view is destroyed,
        // so recreating the view does not stack observers.
        getViewModel().appScans.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object result) {
                List it = (List) result;
                Intrinsics.checkNotNullExpressionValue(it, "result");

                // 查看是否有文件需要清理（跳过空结果）
                ArrayList filteredList = new ArrayList();
                // Results with no files are skipped, so a result after an empty one still counts.
                // An empty list gives a count of 0.
                for (Object element : it) {
                    if (((ScanResultFile) element).files.isEmpty()) {
                        continue;
                    }
                    filteredList.add(element);
                }
                // The clean button shows when at least one result holds files. For example, sizes
                // [0, 5, 0, 2] give a count of 2, so the button is visible.
                boolean shouldShowCleanButton = filteredList.size() > 0;

                TextView cleanButton = (TextView) findCachedView(R.id.btn_special_result_clean);
                Intrinsics.checkNotNullExpressionValue(cleanButton, "btn_special_result_clean");
                cleanButton.setVisibility(shouldShowCleanButton ? View.VISIBLE : View.GONE);

                // The adapter gets the full list, empty results included; the filter above only
                // decides whether the button is visible.
                getAdapter().setList(it);
            }
        });

        BaseQuickAdapter adapterInstance = getAdapter();
        // Only clicks on these two child ids reach the item-child listener below.
        adapterInstance.addChildClickViewIds(R.id.btn_cache_card_clean);
        adapterInstance.addChildClickViewIds(R.id.btn_media_card_clean);
        adapterInstance.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Object item = adapter.getData().get(position);
                // An item of any other type becomes null, and the click then does nothing.
                ScanResultFile result = (ScanResultFile) (!(item instanceof ScanResultFile) ? null : item);

                Integer itemType = result != null ? result.itemType : null;
                // Type 1 cleans that card's files at once, and types 2 and 3 open the detail
                // screen. Any other type, or a null type, is ignored.
                if (itemType != null && itemType.intValue() == 1) {
                    cleanFiles(AppSpecialScanResultFragment.this, result.files);
                }

                else if ((itemType != null && itemType.intValue() == 2) || (itemType != null && itemType.intValue() == 3)) {
                    NavController navController = NavHostFragment.findNavController(AppSpecialScanResultFragment.this);
                    Bundle bundle = new Bundle();
                    MainFunction cacheKind = viewModelOf(AppSpecialScanResultFragment.this).cacheKind;
                    // A null cacheKind is sent as -1, and the card's type goes along as
                    // args_extra_type.
                    bundle.putInt("args_extra_value", cacheKind != null ? cacheKind.functionId : -1);
                    bundle.putInt("args_extra_type", result.itemType);
                    navController.navigate(R.id.action_to_special_cache_detail, bundle);
                }
            }
        });

        // 监听清理事件
        ((TextView) findCachedView(R.id.btn_special_result_clean)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The bottom button always goes through the confirmation prompt rather than
                // cleaning directly.
                showDeleteConfirmDialog(AppSpecialScanResultFragment.this);
            }
        });
    }

    public final CacheCardAdapter getAdapter() {
        return (CacheCardAdapter) this.adapter.getValue();
    }

    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModel.getValue();
    }

    public static final CacheCardAdapter adapterOf(AppSpecialScanResultFragment fragment) {
        return fragment.getAdapter();
    }

    public static final ScanViewModel viewModelOf(AppSpecialScanResultFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache after the base teardown, so views of the destroyed hierarchy are
        // never returned.
        onViewDestroyed();
    }

    @Override
    public void onViewDestroyed() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_special_scan_result;
    }
}
