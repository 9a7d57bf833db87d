package com.donkingliang.groupedadapter.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for GroupedRecyclerViewAdapter's BaseViewHolder (com.github.donkingliang, not
 * served): finds the item's views by id, once each. Buenovela gets a view, novelApp sets a text.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View Buenovela(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public BaseViewHolder novelApp(int viewId, String text) {
        ((TextView) Buenovela(viewId)).setText(text);
        return this;
    }
}
