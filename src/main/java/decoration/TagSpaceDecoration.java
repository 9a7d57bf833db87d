package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a row of tag labels: horizontalSpace after each tag and verticalSpace below it.
 * Both are in pixels and are set by the caller after construction.
 */
public final class TagSpaceDecoration extends RecyclerView.ItemDecoration {
    public int horizontalSpace;
    public int verticalSpace;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, horizontalSpace, verticalSpace);
    }
}
