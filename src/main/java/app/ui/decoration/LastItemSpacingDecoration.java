/*
 * Adds bottom spacing under the last item only and leaves the offsets of other items as passed in.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LastItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public LastItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // The cast requires a LinearLayoutManager or a subclass; a missing layout manager gives
        // null, and then no offset is set.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // With 5 items, only position 4 gets the spacing.
        if (linearLayoutManager != null && recyclerView.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() - 1) {
            rect.set(0, 0, 0, this.spacing);
        }
    }
}
