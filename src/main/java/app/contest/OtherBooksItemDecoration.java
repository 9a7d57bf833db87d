package app.contest;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util4.ScreenUtils;

/**
 * Spacing of the split screen's other-books list (SplitOtherBooksView): 8dp below every item and
 * none on the other sides, as the split chapter list has; the owner view gives the density.
 */
public final class OtherBooksItemDecoration extends RecyclerView.ItemDecoration {
    public final View owner;

    public OtherBooksItemDecoration(View owner) {
        this.owner = owner;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, ScreenUtils.dpToPx(owner.getContext(), 8f));
    }
}
