/*
 * Declares a RecyclerView holder that adds nothing to the base class.
 */
package app.ranking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RankViewHolder extends RecyclerView.ViewHolder {
    public RankViewHolder(View view) {
        super(view);
    }
}
