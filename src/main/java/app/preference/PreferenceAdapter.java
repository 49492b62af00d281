/*
 * Shows a list of DialogConfig rows and gives each distinct combination of row layout, widget
 * layout and item type its own view type. The constructor copies the items and records each
 * distinct LayoutType. getItemViewType fills the shared lastLayoutType scratch object from an item
 * and returns its index in layoutTypes, appending combinations it has not seen. onCreateViewHolder
 * turns that index back into an inflated row, with its widget placed inside
 * preference_widget_frame. onBindViewHolder sets icon and title, then calls the item's own bind
 * methods. Clicks go through ItemClickListener to listener.
 */
package app.preference;

import pho.men.stormclean.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.base.ui.preference.holder.DividerViewHolder;
import app.common.base.ui.preference.item.DialogConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceAdapter extends RecyclerView.Adapter {
    /**
     * A private copy of the list passed in, so later changes to the caller's list do not show
     * here.
     */
    public final ArrayList<DialogConfig> items;
    /**
     * A view type is an index into this list. Entries are only appended, so an index keeps its
     * meaning.
     */
    public final ArrayList<LayoutType> layoutTypes;
    public LayoutInflater layoutInflater;
    /**
     * A scratch object that fillLayoutType overwrites on every call. Only copies of it are stored
     * in layoutTypes.
     */
    public LayoutType lastLayoutType;
    /**
     * May stay null, in which case row clicks are ignored.
     */
    public PreferenceAdapter.OnItemClickListener listener;

    public PreferenceAdapter(Context context, List<? extends DialogConfig> items) {
        this.items = new ArrayList();
        this.layoutTypes = new ArrayList();
        // defaults 7 sets all three fields to 0.
        this.lastLayoutType = new LayoutType(0, 0, 0, 7);
        if (items == null) {
            Intrinsics.checkNotNullParameter(items, "items");
            throw null;
        }
        this.items.clear();
        this.items.addAll(items);
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(context)");
        this.layoutInflater = inflater;
        this.layoutTypes.clear();
        Iterator<DialogConfig> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            // contains uses LayoutType.equals, so items with the same layout, widget and type
            // share one entry. For example, items with layouts A, A and B leave two entries.
            if (this.layoutTypes.contains(this.fillLayoutType((DialogConfig)iterator.next(), this.lastLayoutType))) {
                continue;
            }
            // A copy is stored because lastLayoutType is refilled for the next item.
            this.layoutTypes.add(new LayoutType(this.lastLayoutType));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DividerViewHolder viewHolder = (DividerViewHolder)holder;
        String title;
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "holder");
            throw null;
        }
        final DialogConfig item = this.getItem(position);
        if (item != null) {
            if (viewHolder.icon != null && viewHolder.widget != null) {
                // Icon and widget are both hidden when the item has no icon, and are touched only
                // when the holder has both.
                int visibility = View.GONE;
                if (item.iconResId != 0) {
                    visibility = View.VISIBLE;
                }
                final ImageView icon = viewHolder.icon;
                if (icon != null) {
                    icon.setVisibility(visibility);
                }
                final View widget = viewHolder.widget;
                if (widget != null) {
                    widget.setVisibility(visibility);
                }
                final int iconResId = item.iconResId;
                if (iconResId != 0) {
                    final ImageView icon2 = viewHolder.icon;
                    if (icon2 != null) {
                        icon2.setImageResource(iconResId);
                    }
                }
            }
            final TextView titleView = viewHolder.title;
            if (titleView != null) {
                title = item.title;
                // A null title becomes an empty string.
                if (title == null) {
                    title = "";
                }
                titleView.setText((CharSequence)title);
            }
            View itemView = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            // Item-specific binding runs last, after the shared icon and title setup.
            item.onBindView(itemView, item.enabled);
            item.onBindHolder(viewHolder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            throw null;
        }
        // viewType comes from getItemViewType, which appends any new combination before returning
        // its index, so this index is within the list.
        final LayoutType layoutType = (LayoutType)this.layoutTypes.get(viewType);
        Intrinsics.checkNotNullExpressionValue(layoutType, "mLayoutTypes[viewType]");
        final LayoutType layoutType2 = layoutType;
        View view;
        // A layoutResId of 0 gives an empty plain View, which has no widget frame.
        if (layoutType2.layoutResId != 0) {
            final LayoutInflater layoutInflater = this.layoutInflater;
            if (layoutInflater == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLayoutInflater");
                throw null;
            }
            view = layoutInflater.inflate(layoutType2.layoutResId, viewGroup, false);
        }
        else {
            final Context context = viewGroup.getContext();
            view = new View(context);
        }
        // findViewById returns null when the layout lacks the frame. A frame that is not a
        // ViewGroup is treated the same way.
        final View widgetFrame = view.findViewById(R.id.preference_widget_frame);
        final ViewGroup viewGroup2 = (ViewGroup)((widgetFrame instanceof ViewGroup) ? widgetFrame : null);
        if (viewGroup2 != null) {
            if (layoutType2.widgetResId != 0) {
                final LayoutInflater layoutInflater2 = this.layoutInflater;
                if (layoutInflater2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLayoutInflater");
                    throw null;
                }
                // Passing the frame as root attaches the inflated widget to it.
                layoutInflater2.inflate(layoutType2.widgetResId, viewGroup2);
            }
            else if (viewGroup2.getChildCount() == 0) {
                // An empty frame with no widget layout is hidden so that it takes no space.
                viewGroup2.setVisibility(View.GONE);
            }
        }
        final View itemView = view;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        final DividerViewHolder holder = new DividerViewHolder(itemView, layoutType2.itemType);
        // The listener keeps the holder so that the click reports the row's current layout
        // position.
        view.setOnClickListener(new ItemClickListener(this, view, holder));
        return holder;
    }

    /**
     * Overwrites and returns the given object, or a new one when it is null. dialogConfig must not
     * be null.
     */
    public final LayoutType fillLayoutType(final DialogConfig dialogConfig, LayoutType layoutType) {
        if (layoutType == null) {
            layoutType = new LayoutType(0, 0, 0, 7);
        }
        layoutType.layoutResId = dialogConfig.layoutResId;
        layoutType.itemType = dialogConfig.itemType;
        layoutType.widgetResId = dialogConfig.widgetResId;
        return layoutType;
    }

    @Override
    public int getItemCount() {
        return 0 + this.items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // An out-of-range position returns view type 0.
        final DialogConfig item = this.getItem(position);
        int index = 0;
        if (item != null) {
            // For example, if layoutTypes holds [A, B] and the item describes C, index becomes 2
            // and a copy of C is appended.
            final LayoutType filledType = this.fillLayoutType(item, this.lastLayoutType);
            this.lastLayoutType = filledType;
            index = this.layoutTypes.indexOf(filledType);
            if (index == -1) {
                index = this.layoutTypes.size();
                this.layoutTypes.add(new LayoutType(this.lastLayoutType));
            }
        }
        return index;
    }

    /**
     * Returns null for a negative index, or one at or past the size, instead of throwing.
     */
    public final DialogConfig getItem(final int index) {
        if (index >= 0) {
            final int count = this.items.size();
            DialogConfig value = null;
            if (index < count) {
                value = this.items.get(index);
            }
            return value;
        }
        return null;
    }

    /**
     * A value key made of a row's layout resource, widget layout resource and item type. equals
     * and hashCode cover all three, so list lookups match by value.
     */
    public static final class LayoutType
    {
        public int layoutResId;
        public int widgetResId;
        public int itemType;

        // Bits in defaults reset the matching argument to 0.
        public LayoutType(final int layoutResId, final int widgetResId, final int itemType, final int defaults) {
            // For example, defaults 2 keeps layoutResId and itemType but sets widgetResId to 0.
            this.layoutResId = (defaults & 0x1) != 0x0 ? 0 : layoutResId;
            this.widgetResId = ((defaults & 0x2) != 0x0) ? 0 : widgetResId;
            this.itemType = ((defaults & 0x4) != 0x0) ? 0 : itemType;
        }

        /**
         * The copy constructor, used to snapshot lastLayoutType.
         */
        public LayoutType(final LayoutType layoutType) {
            if (layoutType == null) {
                Intrinsics.checkNotNullParameter(layoutType, "lp");
                throw null;
            }
            this.layoutResId = layoutType.layoutResId;
            this.widgetResId = layoutType.widgetResId;
            this.itemType = layoutType.itemType;
        }

        public LayoutType() {
            this(0, 0, 0, 7);
        }

        @Override
        public final boolean equals(final Object o) {
            if (this != o) {
                if (o instanceof LayoutType) {
                    final LayoutType layoutType = (LayoutType)o;
                    if (this.layoutResId == layoutType.layoutResId && this.widgetResId == layoutType.widgetResId && this.itemType == layoutType.itemType) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the fields with multiplier 31. For example, 1, 2 and 3 give (1*31+2)*31+3 =
            // 1026.
            return (this.layoutResId * 31 + this.widgetResId) * 31 + this.itemType;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("LayoutType(layoutResId=").append(this.layoutResId).append(", widgetResId=").append(this.widgetResId).append(", itemType=");
            builder.append(this.itemType);
            builder.append(")");
            return builder.toString();
        }
    }

    public interface OnItemClickListener
    {
        /**
         * position is the holder's layout position.
         */
        void onItemClick(final View view, final int position);
    }
}
