/*
 * Wraps a given view in a RecyclerView holder that adds no state or behavior.
 */
package app.ranking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderHolder extends RecyclerView.ViewHolder {
    public PlaceholderHolder(View view) {
        super(view);
    }
}
