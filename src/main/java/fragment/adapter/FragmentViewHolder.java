/*
 * A RecyclerView.ViewHolder that adds nothing but a VIEW_TYPE constant of 0 to the view it wraps.
 */
package fragment.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 *  ViewHolder for {@code Fragment} instances.
 */
public final class FragmentViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public FragmentViewHolder(View view) {
        super(view);
    }
}
