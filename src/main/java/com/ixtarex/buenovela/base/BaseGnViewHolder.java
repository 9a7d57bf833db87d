/*
 * Holds the item view typed as V so binders can use it without a cast; the view type is not
 * stored.
 */
package com.ixtarex.buenovela.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseGnViewHolder<V extends View> extends RecyclerView.ViewHolder {
    public V view;

    public BaseGnViewHolder(V view, int viewType) {
        super(view);
        this.view = view;
    }
}
