/*
 * Item decoration that puts a fixed top gap, in pixels, above every RecyclerView item except the
 * one at adapter position 0. Example: with spacing 16, item 0 gets no offset and items 1, 2 and on
 * each get 16 px above them.
 */
package app.recharge;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView item decoration – adds top spacing to every item except the first.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public ItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view that is being
        // removed, which is not 0, so such a view still gets the gap.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.set(0, spacing, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
