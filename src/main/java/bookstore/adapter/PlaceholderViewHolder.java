/*
 * A ViewHolder that only wraps the given view, with no fields of its own.
 */
package bookstore.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
