/*
 * Shows a four-column grid of function tiles grouped under section titles, and sends a tap on a
 * tile to a target activity. The item list is built lazily from three MainFunction groups. The
 * adapter, the span lookup and the click action all read that same list, so a position means the
 * same item in each of them. onViewCreated wires up the grid, its spacing decoration and the
 * adapter, then swaps the adapter's no-op click listener for an action. That action checks storage
 * access, may check that another package is installed, and starts MediaManagerActivity or
 * AppScanActivity. onDestroyView dismisses any permission dialog and clears the cached views.
 */
package app.clean.fragment;

import android.content.pm.PackageManager;
import kotlin.LazyKt;
import app.util.AppHelpers;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;

import app.ui.permission.PermissionDialog;
import app.model.function.JunkScanFunction;
import app.model.function.DuplicateFileFunction;
import app.model.function.LargeFileFunction;
import app.model.function.MainFunction;
import app.model.function.ProcessBoostFunction;
import app.model.function.StoragePermissionItem;
import app.model.function.ThumbnailCleanFunction;
import app.model.function.VideoCleanFunction;
import app.cleaner.main.util.common.ToastHolder;
import app.toolbar.binding.BaseFragment;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import pho.men.stormclean.R;
import pho.men.stormclean.ui.core.cache.AppScanActivity;
import pho.men.stormclean.ui.core.manager.MediaManagerActivity;

public final class FunctionFragment extends BaseFragment {
    /**
     * The adapter is created on the first getAdapter call. Because the Lazy lives as long as the
     * fragment, the same adapter instance is reused each time the view is recreated.
     */
    public final Lazy adapterLazy;
    /**
     * The list is built on first read and kept for the fragment's lifetime. Its section titles
     * come from getString, which needs the fragment attached to a context, so the first read must
     * happen while attached.
     */
    public final Lazy functionListLazy;
    /**
     * Maps a view id to the view found under getView(), so repeated lookups skip findViewById.
     * onViewDestroyed clears it because the cached views belong to the destroyed view hierarchy.
     */
    public HashMap viewCache;

    public FunctionFragment() {
        final class AdapterInitializer extends Lambda<FunctionAdapter> implements Function0<FunctionAdapter> {
            @Override
            public FunctionAdapter invoke() {
                return new FunctionAdapter();
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        adapterLazy = LazyKt.lazy(new AdapterInitializer());
        final class FunctionListInitializer extends Lambda<ArrayList<FunctionItem>>
                implements Function0<ArrayList<FunctionItem>> {
            @Override
            public ArrayList<FunctionItem> invoke() {
                // The order is fixed: the cleaning group, then GROUP_SECURITY, then GROUP_TOOLS.
                // Each group arrives already headed by its title, or arrives empty.
                ArrayList<FunctionItem> list = new ArrayList<>();
                list.addAll(FunctionFragment.buildClearFunctions(FunctionFragment.this));
                Fragment fragment = FunctionFragment.this;
                // Same pattern as buildClearFunctions: each function becomes a type 2 item, and a
                // type 1 title goes in at index 0 only when the group is non-empty. An empty group
                // therefore adds neither a title nor any tiles.
                Iterable<MainFunction> optimalFunctions = (ArrayList<MainFunction>) MainFunction.GROUP_SECURITY.getValue();
                ArrayList<FunctionItem> optimalItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optimalFunctions, 10));
                for (MainFunction function : optimalFunctions) {
                    optimalItems.add(new FunctionItem(function));
                }
                List<FunctionItem> optimalList = CollectionsKt.toMutableList(optimalItems);
                // Example: a group of 3 functions becomes 4 items with the title first. If the
                // cleaning group also holds 3 functions, this group's title lands at index 4.
                if (!optimalList.isEmpty()) {
                    String title = fragment.getString(R.string.app_main_func_title_optimal);
                    optimalList.add(0, new FunctionItem(title));
                }
                list.addAll(optimalList);
                Fragment fragment1 = FunctionFragment.this;
                Iterable<MainFunction> managerFunctions = (ArrayList<MainFunction>) MainFunction.GROUP_TOOLS.getValue();
                ArrayList<FunctionItem> managerItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(managerFunctions, 10));
                for (MainFunction function : managerFunctions) {
                    managerItems.add(new FunctionItem(function));
                }
                List<FunctionItem> managerList = CollectionsKt.toMutableList(managerItems);
                if (!managerList.isEmpty()) {
                    String title = fragment1.getString(R.string.app_main_func_title_manager);
                    managerList.add(0, new FunctionItem(title));
                }
                list.addAll(managerList);
                return list;
            }

            public FunctionListInitializer() {
                super(0);
            }
        }
        functionListLazy = LazyKt.lazy(new FunctionListInitializer());
    }

    /**
     * Static accessor used by the adapter, the span lookup and the click action. Every call goes
     * through the same Lazy, so all of them index one list.
     */
    public static final ArrayList getFunctionList(FunctionFragment functionFragment) {
        return (ArrayList) functionFragment.functionListLazy.getValue();
    }

    public static final FunctionAdapter adapterOf(FunctionFragment functionFragment) {
        return functionFragment.getAdapter();
    }

    /**
     * Returns the cleaning group as items: one type 2 item for each MainFunction in GROUP_CLEAN,
     * headed by a type 1 title item when the group has any. collectionSizeOrDefault only sets the
     * initial capacity, using the group's size when it is a Collection and 10 otherwise.
     */
    public static final List<FunctionItem> buildClearFunctions(FunctionFragment functionFragment) {
        Iterable<MainFunction> functions = (ArrayList<MainFunction>) MainFunction.GROUP_CLEAN.getValue();
        ArrayList<FunctionItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(functions, 10));
        for (MainFunction function : functions) {
            arrayList.add(new FunctionItem(function));
        }
        List<FunctionItem> items = CollectionsKt.toMutableList(arrayList);
        if (!items.isEmpty()) {
            String title = functionFragment.getString(R.string.app_main_func_title_clear);
            items.add(0, new FunctionItem(title));
        }
        return items;
    }

    public final FunctionAdapter getAdapter() {
        return (FunctionAdapter) this.adapterLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_function;
    }

    @Override
    public int getToolbarColor() {
        return 0;
    }

    @Override
    public String getToolbarTitle(Context context) {
        // Returns a fixed string whatever the context's locale is.
        return "功能列表";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses any permission dialog left open by the click action so it does not outlive the
        // view. onViewDestroyed then empties viewCache, so the next onViewCreated looks the list
        // up in the new view.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        onViewDestroyed();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Toolbar styling: the title colour comes from resources, the back arrow is hidden, and
        // the title is made bold when the title view exists.
        int color = getResources().getColor(R.color.color_title_text);
        this.toolbarHost.setToolbarTitleColor(color);
        this.toolbarHost.setBackVisible(false);
        TextView titleView = this.getTitleView();
        if (titleView != null) {
                        titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }
        // Finds the RecyclerView through viewCache. The map is created on first use, and a miss
        // falls back to findViewById on the fragment's root view and stores the result.
        int listId = R.id.rlv_function_list;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View listView = (View) this.viewCache.get(Integer.valueOf(listId));
        if (listView == null) {
            View root = getView();
            if (root != null) {
                listView = root.findViewById(listId);
                this.viewCache.put(Integer.valueOf(listId), listView);
            } else {
                listView = null;
            }
        }
        RecyclerView recyclerView = (RecyclerView) listView;
        recyclerView.setHasFixedSize(true);
        // The grid has 4 columns. FunctionSpanSizeLookup gives a title all 4 spans and each
        // function 1, so a group of 6 functions fills one row of 4 and one row of 2 before the
        // next title starts a new row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new FunctionSpanSizeLookup(this));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new FunctionSpacingDecoration());
        // setAdapter receives the same adapter every time the view is recreated; its clickListener
        // is only replaced further down.
        recyclerView.setAdapter(getAdapter());
        // FunctionClickListener calls this with the clicked view and the adapter position. Title
        // items carry no function and are ignored. For a function, storage access is checked
        // first, and only when access is held does the action route to an activity.
        final class FunctionClickAction extends Lambda<Unit> implements Function2<View, Integer, Unit> {
            @Override
            public Unit invoke(View view, Integer positionValue) {
                int position = positionValue.intValue();
                Object item = FunctionFragment.getFunctionList(FunctionFragment.this).get(position);
                MainFunction mainFunction = ((FunctionItem) item).function;
                if (mainFunction != null) {
                    Context context = FunctionFragment.this.requireContext();
                    // installed stays 1 unless a package check below fails, and it then gates the
                    // AppScanActivity launch. Functions that need no package check therefore
                    // launch directly.
                    int installed = 1;
                    // Up to Android 10 the runtime storage permissions are checked, later all-files access
                    boolean granted;
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        List<String> list = StoragePermissionItem.INSTANCE.permissionList;
                        // The loop stops at the first permission that is not granted. Below API
                        // level M it never calls checkSelfPermission, so every permission counts
                        // as granted. An empty permissionList also gives true.
                        Iterator<String> it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                granted = true;
                                break;
                            }
                            String permission = it.next();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                                granted = false;
                                break;
                            }
                        }
                    } else {
                        granted = Environment.isExternalStorageManager();
                    }
                    // Without access, any earlier dialog is dismissed before a new
                    // PermissionDialog is stored in the fragment's dialog field and shown, so at
                    // most one is open. Nothing is launched; the user has to tap the tile again
                    // after granting access.
                    if (!granted) {
                        Dialog dialog = FunctionFragment.this.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        FragmentActivity activity = FunctionFragment.this.requireActivity();
                        ArrayList permissionItems = CollectionsKt.arrayListOf(new StoragePermissionItem[]{StoragePermissionItem.INSTANCE});
                        (FunctionFragment.this.dialog = new PermissionDialog(activity, permissionItems)).show();
                    }
                    if (granted) {
                        int functionId = mainFunction.functionId;
                        // The image, video and audio managers open MediaManagerActivity; every
                        // other function goes to AppScanActivity, passing its id as
                        // "args_extra_value".
                        if ((VideoCleanFunction.INSTANCE.functionId == functionId) || (DuplicateFileFunction.INSTANCE.functionId == functionId) || (ProcessBoostFunction.INSTANCE.functionId == functionId)) {
                            FunctionFragment.this.startActivity(new Intent(FunctionFragment.this.requireContext(), MediaManagerActivity.class).putExtra("args_extra_value", mainFunction.functionId));
                        } else {
                            int otherId = mainFunction.functionId;
                            // The labelled block either exits through break showToast, skipping
                            // the toast, or reaches the shared toast code with applicationContext
                            // and message set. A checked function whose package is found breaks
                            // out with installed 1 and launches. One whose package is missing
                            // shows the toast, leaves installed at 0 and launches nothing.
                            showToast: {
                                Context applicationContext;
                                String message;
                                if (LargeFileFunction.INSTANCE.functionId == otherId) {
                                    Context packageContext = FunctionFragment.this.requireContext();
                                    try {
                                        // A
                                        // missing package throws NameNotFoundException, which the
                                        // catch treats as not installed.
                                        if (packageContext.getPackageManager().getApplicationInfo("com.tencent.mm", PackageManager.MATCH_UNINSTALLED_PACKAGES) == null) {
                                            installed = 0;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.e("StormClean", "hasInstalledApk ,  hasInstalledApk ", e);
                                        installed = 0;
                                    }
                                    if (installed != 0) {
                                        break showToast;
                                    }
                                    Context toastContext = FunctionFragment.this.requireContext();
                                    // Cancels the toast last shown by any caller of ToastHolder so
                                    // toasts do not queue up. The new toast is stored there at the
                                    // end of the block for the next caller to cancel.
                                    Toast previousToast = ToastHolder.lastToast;
                                    if (previousToast != null) {
                                        previousToast.cancel();
                                        ToastHolder.lastToast = null;
                                    }
                                    applicationContext = toastContext.getApplicationContext();
                                    message = "手机未安装微信...";
                                } else {
                                    // Only the ThumbnailCleanFunction tile gets this second
                                    // package check; every other id leaves the block with
                                    // installed still 1.
                                    if (ThumbnailCleanFunction.INSTANCE.functionId != mainFunction.functionId) {
                                        break showToast;
                                    }
                                    Context packageContext = FunctionFragment.this.requireContext();
                                    try {
                                        if (packageContext.getPackageManager().getApplicationInfo("com.tencent.mobileqq", PackageManager.MATCH_UNINSTALLED_PACKAGES) == null) {
                                            installed = 0;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.e("StormClean", "hasInstalledApk ,  hasInstalledApk ", e);
                                        installed = 0;
                                    }
                                    if (installed != 0) {
                                        break showToast;
                                    }
                                    Context toastContext = FunctionFragment.this.requireContext();
                                    Toast previousToast = ToastHolder.lastToast;
                                    if (previousToast != null) {
                                        previousToast.cancel();
                                        ToastHolder.lastToast = null;
                                    }
                                    applicationContext = toastContext.getApplicationContext();
                                    message = "手机未安装QQ...";
                                }
                                Toast toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT);
                                toast.setDuration(Toast.LENGTH_SHORT);
                                toast.show();
                                ToastHolder.lastToast = toast;
                            }
                            if (installed != 0) {
                                // The JunkScanFunction tile also records the analytics event
                                // cleaning_immediately through MobclickAgent before launching.
                                if (mainFunction.functionId == JunkScanFunction.INSTANCE.functionId) {
                                    MobclickAgent.onEvent(FunctionFragment.this.requireContext(), "cleaning_immediately");
                                }
                                // The chosen id travels as the int extra args_extra_value, the
                                // same key used for MediaManagerActivity.
                                FunctionFragment.this.startActivity(new Intent(FunctionFragment.this.requireContext(), AppScanActivity.class).putExtra("args_extra_value", mainFunction.functionId));
                            }
                        }
                    }
                }
                // Always returns Unit; the outcome shows only as a dialog, a toast or a started
                // activity.
                return Unit.INSTANCE;
            }

            public FunctionClickAction() {
                super(2);
            }
        }

        // Replaces the adapter's NoOpClickListener. Because FunctionClickListener reads this field
        // on each click, holders created earlier also use the new action.
        this.getAdapter().clickListener = new FunctionClickAction();
    }

    @Override
    public void onViewDestroyed() {
        // Called from onDestroyView. The map itself is kept and refilled lazily by the next
        // onViewCreated.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * One grid entry: type 1 is a section title carrying title, and type 2 is a function tile
     * carrying function. type is the adapter's view type and decides both span size and spacing.
     */
    public static final class FunctionItem {
        public final int type;
        public String title;
        public MainFunction function;

        public FunctionItem(String title) {
            this.type = 1;
            this.title = "";
            this.title = title;
        }

        public FunctionItem(MainFunction mainFunction) {
            this.type = 2;
            // Function items keep an empty title. Title items leave function null, which the click
            // action and onBindViewHolder check before using it.
            this.title = "";
            this.function = mainFunction;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if ((obj instanceof FunctionItem) && this.type == ((FunctionItem) obj).type) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.type;
        }

        @Override
        public String toString() {
            return StringUtils.appendIntAndText(StringUtils.createBuilder("FunctionItem(type="), this.type, ")");
        }
    }

    public final class FunctionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set in onCreateViewHolder to the view type the holder was inflated for; onBindViewHolder
         * branches on it. -1 means not yet set.
         */
        public int viewType = -1;

        public FunctionViewHolder(View view) {
            super(view);
        }
    }

    public final class FunctionAdapter extends RecyclerView.Adapter {
        /**
         * Defaults to NoOpClickListener, so a click does nothing until onViewCreated assigns the
         * fragment's action.
         */
        public Function2<? super View, ? super Integer, Unit> clickListener = NoOpClickListener.INSTANCE;

        @Override
        public int getItemViewType(int position) {
            // The item's type, 1 or 2, is the view type that RecyclerView passes to
            // onCreateViewHolder.
            return ((FunctionItem) FunctionFragment.getFunctionList(FunctionFragment.this).get(position)).type;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FunctionViewHolder functionViewHolder = (FunctionViewHolder) holder;
            Object item = FunctionFragment.getFunctionList(FunctionFragment.this).get(position);
            FunctionItem functionItem = (FunctionItem) item;
            // Branches on the holder's viewType rather than the item's. The two match because
            // RecyclerView only binds a holder to a position of the view type it was created for.
            int viewType = functionViewHolder.viewType;
            if (viewType != 1) {
                if (viewType == 2) {
                    View view = functionViewHolder.itemView;
                    MainFunction mainFunction = functionItem.function;
                    if (mainFunction != null) {
                        ((ImageView) view.findViewById(R.id.iv_main_function_icon)).setImageResource(mainFunction.functionDrawable);
                        ((TextView) view.findViewById(R.id.tv_main_function_name)).setText(mainFunction.functionName);
                    }
                }
            } else {
                View view = functionViewHolder.itemView;
                TextView textView = (TextView) view.findViewById(R.id.tv_main_func_title);
                textView.setText(functionItem.title);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Type 1 inflates the title layout, type 2 the tile layout, and any other type gets an
            // empty FrameLayout. Inflating with attachToRoot false leaves it to RecyclerView to
            // add the view.
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View itemView;
            if (viewType != 1) {
                if (viewType != 2) {
                    Context context = viewGroup.getContext();
                    itemView = new FrameLayout(context);
                } else {
                    itemView = inflater.inflate(R.layout.item_function, viewGroup, false);
                }
            } else {
                itemView = inflater.inflate(R.layout.item_function_title, viewGroup, false);
            }
            // FunctionViewHolder is an inner class, so it is created on the outer fragment
            // instance.
            FunctionViewHolder functionViewHolder = FunctionFragment.this.new FunctionViewHolder(itemView);
            functionViewHolder.viewType = viewType;
            // Every item view gets a click listener, titles included. The click action ignores
            // titles because their function is null.
            itemView.setOnClickListener(new FunctionClickListener(functionViewHolder, this, viewType, itemView));
            return functionViewHolder;
        }

        @Override
        public int getItemCount() {
            // The count comes from the lazy list, so the first call here can be the one that
            // builds it.
            return FunctionFragment.getFunctionList(FunctionFragment.this).size();
        }
    }

    /**
     * Adds vertical space around each item according to its type. Horizontal offsets stay 0, so
     * column spacing comes from the grid alone.
     */
    public final class FunctionSpacingDecoration extends RecyclerView.ItemDecoration {
        public final int bottomOffset;
        public final int sectionOffset;
        public final int topOffset;

        /**
         * The offsets are converted from dp to pixels once, when the decoration is created: 12dp
         * around each tile, 20dp below a title, and 40dp above every title after the first.
         */
        public FunctionSpacingDecoration() {
            this.topOffset = AppHelpers.dpToPx(12.0f);
            this.bottomOffset = AppHelpers.dpToPx(20.0f);
            this.sectionOffset = AppHelpers.dpToPx(40.0f);
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            // Offsets are set only when a GridLayoutManager is present; otherwise rect is left as
            // given.
            if (recyclerView.getLayoutManager() != null) {
                int position = recyclerView.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                int viewType = adapter != null ? adapter.getItemViewType(position) : -1;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof GridLayoutManager)) {
                    layoutManager = null;
                }
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                if (gridLayoutManager != null) {
                    // getSpanGroupIndex gives the item's row under the 4-span lookup. Example: a
                    // title at 0 is row 0, and three tiles at 1 to 3 share row 1. A title at 4
                    // needs all 4 spans, so it starts row 2 and gets the 40dp top gap.
                    int row = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, 4);
                    String content = " getItemOffsets adapterPosition " + position + " row " + row;
                    // Logs the position and row on every offset pass.
                    StringUtils.logDebugConcat(" FunctionFragment ", " , ", content, "StormClean");
                    // Tiles get 12dp above and below, so two rows of tiles sit 24dp apart.
                    if (viewType == 2) {
                        rect.set(0, this.topOffset, 0, this.topOffset);
                    } else if (viewType == 1) {
                        // The first section title gets a smaller top gap than the following ones
                        rect.set(0, row == 0 ? AppHelpers.dpToPx(10.0f) : this.sectionOffset, 0, this.bottomOffset);
                    }
                }
            }
        }
    }
}
