package app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain RecyclerView holder that only wraps the given item view and binds no fields.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
