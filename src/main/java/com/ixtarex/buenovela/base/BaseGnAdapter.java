/*
 * Generic RecyclerView adapter whose data may be a List or any other object. Subclasses build each
 * item view from a view type and bind it by position. The base class works out the item count, and
 * updateData merges or replaces the data before notifying a full refresh.
 */
package com.ixtarex.buenovela.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseGnAdapter<D> extends RecyclerView.Adapter<BaseGnViewHolder<View>> {

    public D data;
    public Context context;

    public BaseGnAdapter(Context context, D i) {
        this.data = i;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (getData() == null) return 0;
        // A positive fixed count overrides the list size: fixed 4 with a 10-element list shows 4
        // items. Data that is not a List counts as 0 unless a fixed count is set.
        if (getFixedCount() > 0) return getFixedCount();
        if (getData() instanceof List) {
            return ((List) getData()).size();
        }
        return 0;
    }

    public int getFixedCount() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    public abstract View createItemView(int viewType);

    public abstract void bindItem(BaseGnViewHolder<View> holder, int position);

    @Override
    public void onBindViewHolder(@NonNull BaseGnViewHolder<View> viewHolder, int i) {

        bindItem(viewHolder, i);
    }

    public int getViewType(int position) {
        return 0;
    }

    public Context getContext() {
        return context;
    }

    public void updateData(boolean clear, D i) {
        // Lists are merged in place, so the list object the adapter already holds is mutated
        // rather than swapped. With clear false the new items are appended.
        if (data instanceof List && i instanceof List) {
            if (clear) {
                ((List) data).clear();
            }
            ((List) data).addAll((List) i);
        } else {
            if (clear) {
                data = null;
            }
            data = i;
        }
        notifyDataSetChanged();
    }

    public D getData() {
        return data;
    }

    @NonNull
    @Override
    public BaseGnViewHolder<View> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = createItemView(viewType);
        return new BaseGnViewHolder<>(view, viewType);
    }
}
