/*
 * Generic RecyclerView adapter that inflates each row with data binding and keeps the view in step
 * with an ObservableArrayList. Subclasses supply the layout for each view type and fill the
 * binding in bindItem. The list-change callback is registered only while the adapter is attached
 * to a RecyclerView. Each list event becomes the matching range notification or a full refresh.
 * Row clicks pass through an optional fast-double-click filter and analytics click tracking before
 * they reach itemClickListener.
 */
package com.ixtarex.buenovela.base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.utils.CheckDoubleClick;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * RecyclerView adapter基类
 */

public abstract class BaseBindingAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter {

    /**
     * Backing list read by getItemCount and onBindViewHolder; replace it through setItems so the
     * change callback moves with it.
     */
    public ObservableArrayList<M> items;
    public Context context;
    /**
     * 为 true 时过滤快速重复点击
     */
    public boolean clickEnabled = true;

    /**
     * A single callback instance, so the same object can be removed from one list and added to
     * another.
     */
    public ItemsChangedCallback listChangeCallback;
    /**
     * True between onAttachedToRecyclerView and onDetachedFromRecyclerView, while the callback is registered.
     */
    private boolean attached;

    /**
     * Starts with an empty list; nothing is observed until onAttachedToRecyclerView runs.
     */
    public BaseBindingAdapter(Context context) {
        this.context = context;
        items = new ObservableArrayList<>();
        listChangeCallback = new ItemsChangedCallback();
    }

    /**
     * The layout must be a data-binding layout, because onCreateViewHolder calls getRoot on the
     * binding that DataBindingUtil.inflate returns for it.
     */
    @LayoutRes
    public abstract int getItemLayout(int viewType);

    /**
     * Fills the row's binding; position is the bind-time index into items.
     */
    public abstract void bindItem(B binding, M item, int position);

    /**
     * Moves the callback only while attached and only when a different list is passed; when
     * detached, onAttachedToRecyclerView later registers on whatever list is current. It sends no
     * notification itself; callers such as replaceItems do that.
     */
    public void setItems(ObservableArrayList<M> items) {
        if (attached && this.items != items) {
            this.items.removeOnListChangedCallback(listChangeCallback);
            items.addOnListChangedCallback(listChangeCallback);
        }
        this.items = items;
    }

    public ObservableArrayList<M> getItems() {
        return items;
    }

    /**
     * Turns list events into adapter notifications; moves are not animated as moves but trigger a
     * full refresh.
     */
    public class ItemsChangedCallback extends ObservableList.OnListChangedCallback<ObservableArrayList<M>> {

        @Override
        public void onChanged(ObservableArrayList<M> sender) {
            replaceItems(sender);
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<M> sender, int positionStart, int itemCount) {

            notifyRangeChanged(sender, positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            notifyRangeInserted(sender, positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<M> sender, int fromPosition, int toPosition, int itemCount) {
            // A move shifts several positions at once, so the whole set is redrawn instead.
            refreshItems(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            notifyRangeRemoved(sender, positionStart, itemCount);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Each notify helper first adopts the sender list, which changes nothing when it is already
     * the current list, and then issues the range notification.
     */
    public void notifyRangeRemoved(ObservableArrayList<M> items, int positionStart, int count) {
        this.setItems(items);
        notifyItemRangeRemoved(positionStart, count);
    }

    public void notifyRangeChanged(ObservableArrayList<M> items, int positionStart, int count) {
        this.setItems(items);

        notifyItemRangeChanged(positionStart, count);
    }

    public void notifyRangeInserted(ObservableArrayList<M> items, int positionStart, int count) {
        this.setItems(items);
        notifyItemRangeInserted(positionStart, count);
    }


    /**
     * refreshItems and replaceItems behave the same: adopt the list and redraw every row.
     */
    public void refreshItems(ObservableArrayList<M> list) {
        this.setItems(list);
        notifyDataSetChanged();
    }

    public void replaceItems(ObservableArrayList<M> list) {
        this.setItems(list);
        notifyDataSetChanged();
    }

    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so layout params are built against it.
        ViewDataBinding itemMainViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getItemLayout(viewType), parent, false);
        return new BaseBindingViewHolder(itemMainViewBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The binding is read back from the item view set up in onCreateViewHolder and cast
        // unchecked to B.
        bindItem((B) DataBindingUtil.getBinding(holder.itemView), items.get(position), position);
        // The listener is replaced on every bind. It reads the holder's current position at click
        // time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With filtering on, a click flagged as a fast repeat is only tracked, not
                // delivered.
                if (clickEnabled && CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(v, holder.getAdapterPosition(), getItems().get(holder.getAdapterPosition()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // attached is set before registering, so from now on setItems moves the callback between
        // lists.
        attached = true;
        items.addOnListChangedCallback(listChangeCallback);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Unregistering stops list events from reaching this adapter; later setItems calls only
        // swap the reference.
        super.onDetachedFromRecyclerView(recyclerView);
        attached = false;
        items.removeOnListChangedCallback(listChangeCallback);
    }


}
