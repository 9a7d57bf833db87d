package com.ixtarex.buenovela.ui.home.mine.view;

import android.view.View;

import adapter.ItemClickListener;

/**
 * Forwards a click on the item's follow control to the item's listener, passing the item's current
 * position.
 */
public final class FansItemClickListener implements View.OnClickListener {
    public final FansItemView itemView;

    public FansItemClickListener(FansItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View v) {
        // The listener must be an ItemClickListener; it is cast only here, when the click happens.
        if (this.itemView.itemListener != null) {
            ((ItemClickListener) this.itemView.itemListener).onItemClick(this.itemView.position);
        }
    }
}
