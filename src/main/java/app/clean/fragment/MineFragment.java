/*
 * Shows two UserExtraLayout values and a RecyclerView of function rows. The days value is computed
 * once in onViewCreated from a SharedPreferences timestamp. The cleaned-size value is refreshed in
 * every onResume from StormPrefs. Rows come from a lazily built list of two MineFunctionItem
 * entries. A lazily built FunctionAdapter reads that list for counts and binding, and its click
 * callback is an ItemActionHandler that maps the clicked item's tag to an action. View lookups go
 * through findCachedViewById, whose cache is cleared in onDestroyView.
 */
package app.clean.fragment;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.prefs.StormPrefs;
import app.preference.divider.DividerDecoration;
import app.preference.divider.SpacingProvider;
import app.format.FileSizeFormatter;
import app.toolbar.binding.BaseFragment;

import pho.men.stormclean.R;
import pho.men.stormclean.widget.UserExtraLayout;

public final class MineFragment extends BaseFragment {
    /**
     * Maps a view id to the View found under the current root view; created on the first lookup
     * and emptied when the view is destroyed.
     */
    public HashMap findViewCache;

    /**
     * Holds the ArrayList of rows built by FunctionListInit on the first getValue; the adapter and
     * ItemActionHandler both index into it.
     */
    public final Lazy functionList;

    /**
     * Holds the one FunctionAdapter built by AdapterInit; onViewCreated and ItemActionHandler both
     * call getValue, so they share that instance.
     */
    public final Lazy adapter;

    /**
     * Static accessor used by the adapter and the click handler; the first call builds the list.
     */
    public static final ArrayList getFunctionList(MineFragment fragment) {
        return (ArrayList) fragment.functionList.getValue();
    }

    /**
     * Builds a new two-element list in display order, settings then upgrade; these tags must match
     * the strings ItemActionHandler compares against.
     */
    public static final List defaultFunctions(MineFragment fragment) {
        return CollectionsKt.arrayListOf(new MineFunctionItem[]{new MineFunctionItem(R.drawable.ic_mine_settings,
                R.string.app_main_mine_func_settings,
                "action_settings"), new MineFunctionItem(R.drawable.ic_mine_upgrade,
                R.string.app_main_mine_func_upgrade,
                "action_upgrade")});
    }

    /**
     * Returns null without caching while the fragment has no view, so a later call finds the view
     * once it exists. Under an existing root, a miss stores whatever findViewById returns, and a
     * stored null is looked up again on the next call.
     */
    public View findCachedViewById(int viewId) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }

        View view = (View)this.findViewCache.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            this.findViewCache.put(viewId, view);
        }

        return view;
    }

    public void clearFindViewByIdCache() {
        if (this.findViewCache != null) {
            this.findViewCache.clear();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated( view,  savedInstanceState );
        int color = this.getResources().getColor(R.color.color_title_text);
        this.toolbarHost.setToolbarTitleColor(color);
        this.toolbarHost.setBackVisible(false);
        TextView titleView = this.getTitleView();
        if (titleView != null) {
            titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }

        Context context = this.requireContext();
        SharedPreferences prefs = context.getSharedPreferences("keys_storm_clean_sp", Context.MODE_PRIVATE);
        // Whole days elapsed since the stored install time
        long millis = 0L;
        long installTime = prefs.getLong("key_install_day", millis);
        millis = System.currentTimeMillis() - installTime;
        long millisPerDay = (long)86400000;
        // Integer division floors, e.g. 36 hours = 129600000 ms gives 1. A missing key reads as 0,
        // so the count is then the days since the Unix epoch.
        long days = millis / millisPerDay;
        ((UserExtraLayout)this.findCachedViewById(R.id.layout_extra_safe)).setValue(String.valueOf(days) + "天");
        // Requires fragment_mine to contain rlv_mine_function as a RecyclerView, since the result
        // is cast and used without a null check.
        RecyclerView recyclerView = (RecyclerView)this.findCachedViewById(R.id.rlv_mine_function);
        recyclerView.setHasFixedSize(true);
        Context recyclerContext = recyclerView.getContext();
        recyclerView.addItemDecoration(new DividerDecoration(recyclerContext));
        recyclerView.setNestedScrollingEnabled(true);
        // The first getValue creates the adapter and wires ItemActionHandler as its click
        // callback.
        recyclerView.setAdapter((FunctionAdapter)this.adapter.getValue());
    }

    @Override
    public String getToolbarTitle(Context context) {
        return "我的";
    }

    @Override
    public int getToolbarColor() {
        return 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps findCachedViewById from returning views of the destroyed hierarchy
        // after the view is recreated.
        this.clearFindViewByIdCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume, so the shown total follows whatever StormPrefs holds when the
        // fragment returns to the foreground.
        UserExtraLayout extraClearLayout = (UserExtraLayout)this.findCachedViewById(R.id.layout_extra_clear);
        Context context = this.requireContext();
        extraClearLayout.setValue(FileSizeFormatter.format(StormPrefs.getCleanedSize(context), 2));
    }

    public MineFragment() {
        super();
        // Both Lazy wrappers are created here, but their contents are built only on the first
        // getValue, after construction has finished.
        this.functionList = LazyKt.lazy(new FunctionListInit(this));
        this.adapter = LazyKt.lazy(new AdapterInit(this));
    }

    /**
     * Builds the FunctionAdapter and replaces its no-op click default with an ItemActionHandler.
     * The handler keeps this initializer to reach the fragment.
     */
    static final class AdapterInit extends Lambda<FunctionAdapter> implements Function0<FunctionAdapter> {
        final MineFragment fragment;

        @Override
        public FunctionAdapter invoke() {
            final FunctionAdapter functionAdapter = this.fragment.new FunctionAdapter();
            functionAdapter.onItemClick = new ItemActionHandler(this);
            return functionAdapter;
        }

        AdapterInit(MineFragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Copies defaultFunctions into a new ArrayList that the fragment's functionList Lazy then
     * holds.
     */
    static final class FunctionListInit extends Lambda<ArrayList<MineFunctionItem>> implements Function0<ArrayList<MineFunctionItem>> {
        final MineFragment fragment;

        @Override
        public ArrayList<MineFunctionItem> invoke() {
            ArrayList<MineFunctionItem> mutableList = new ArrayList<>();
            mutableList.addAll(MineFragment.defaultFunctions(this.fragment));
            return mutableList;
        }

        FunctionListInit(MineFragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Inner adapter that reads the fragment's function list on every call, so count and binding
     * see the same list. As a SpacingProvider it tells the divider decoration which rows get a
     * divider and the offset to use.
     */
    public final class FunctionAdapter extends RecyclerView.Adapter implements SpacingProvider {
        public Function2<? super View, ? super Integer, Unit> onItemClick;

        @Override
        public boolean shouldDivide(RecyclerView.ViewHolder holder) {
            // Only function rows get a divider; any other holder type returns false.
            return holder instanceof FunctionViewHolder;
        }

        @Override
        public void fillSpacing(RecyclerView.ViewHolder holder, Point padding) {
            // Writes the name text's start position, meaning its left edge plus its start padding,
            // into padding x, with y set to 0. For example, left 48 and padding 8 give (56, 0).
            // getLeft reads 0 until the row has been laid out.
            if (holder instanceof FunctionViewHolder) {
                View itemView = holder.itemView;
                TextView nameView = (TextView)itemView.findViewById(R.id.tv_mine_function_name);
                int left = nameView.getLeft();
                padding.set(left + nameView.getPaddingStart(), 0);
            }

        }

        MineFragment getFragment() {
            return MineFragment.this;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder creates only FunctionViewHolder.
            FunctionViewHolder viewHolder = (FunctionViewHolder)holder;
            Object item = MineFragment.getFunctionList(this.getFragment()).get(position);
            View itemView = viewHolder.itemView;
            ((ImageView) itemView.findViewById(R.id.iv_mine_function_icon)).setImageResource(((MineFunctionItem) item).functionIcon);
            ((TextView) itemView.findViewById(R.id.tv_mine_function_name)).setText(((MineFunctionItem) item).functionName);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(R.layout.item_mine_function, parent, false);
            // One listener per holder; because it reads the position at click time, it stays
            // correct when the holder is rebound to another row.
            FunctionViewHolder viewHolder = MineFragment.this.new FunctionViewHolder(itemView);
            viewHolder.itemView.setOnClickListener(new ItemClickListener(viewHolder, this));
            return viewHolder;
        }

        @Override
        public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
            // Returning true asks RecyclerView to recycle the holder even when transient state,
            // such as a running animation, blocked it.
            return true;
        }

        @Override
        public int getItemCount() {
            return MineFragment.getFunctionList(this.getFragment()).size();
        }

        public FunctionAdapter() {
            // Holds NoOpClickListener.INSTANCE until AdapterInit assigns an ItemActionHandler.
            this.onItemClick = NoOpClickListener.INSTANCE;
        }
    }

    public final class FunctionViewHolder extends RecyclerView.ViewHolder {
        public FunctionViewHolder(View itemView) {
            super( itemView);
        }
    }

    /**
     * Immutable row model: an icon drawable id, a name string id and an action tag. equals and
     * hashCode cover all three fields.
     */
    public static final class MineFunctionItem {
        public final int functionIcon;
        public final int functionName;
        public final String tag;

        public MineFunctionItem(int functionIcon, int functionName, String tag) {
            this.functionIcon = functionIcon;
            this.functionName = functionName;
            this.tag = tag;
        }

        @Override
        public int hashCode() {
            // A null tag contributes 0, consistent with equals, which treats two null tags as
            // equal through Intrinsics.areEqual.
            int tagHash = this.tag != null ? this.tag.hashCode() : 0;

            // Example: icon 1, name 2 and a null tag give (1 * 31 + 2) * 31 + 0 = 1023.
            return (this.functionIcon * 31 + this.functionName) * 31 + tagHash;
        }

        @Override
        public String toString() {
            return "MineFunctionItem(functionIcon="+this.functionIcon+", functionName="+this.functionName+", tag=" +this.tag+")";
        }

        @Override
        public boolean equals(Object other) {
            // The same reference returns true at once; otherwise the other object must be a
            // MineFunctionItem with equal fields.
            if (this != other) {
                if (other instanceof MineFunctionItem) {
                    MineFunctionItem item = (MineFunctionItem)other;
                    if (this.functionIcon == item.functionIcon && this.functionName == item.functionName && Intrinsics.areEqual(this.tag, item.tag)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
