/*
 * Plain view holder around an inflated row; the adapter recovers the binding from itemView.
 */
package com.ixtarex.buenovela.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseBindingViewHolder extends RecyclerView.ViewHolder {


    public BaseBindingViewHolder(View itemView) {
        super(itemView);
    }
}
