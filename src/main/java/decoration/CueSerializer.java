package decoration;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item spacing of a horizontal carousel: every item is itemWidth pixels wide, the first one starts
 * space pixels from the left edge, and space separates each item from the next.
 */
public final class CueSerializer extends RecyclerView.ItemDecoration {
    public final int space;
    public final float itemWidth;

    public CueSerializer(int space, float itemWidth) {
        this.space = space;
        this.itemWidth = itemWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.width != (int) itemWidth) {
            params.width = (int) itemWidth;
            view.setLayoutParams(params);
        }
        int left = parent.getChildAdapterPosition(view) == 0 ? space : 0;
        outRect.set(left, 0, space, 0);
    }
}
