/*
 * Offsets items in a horizontal list. Every item gets the same right spacing, and only the item at
 * adapter position 0 also gets a left inset, firstItemLeft. The one-argument constructor converts
 * 12 dp to pixels through the shared HttpConfig.context for the right spacing, while the
 * two-argument constructor takes both values in pixels.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import w9.HttpConfig;
import app.util4.ScreenUtils;

public final class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int firstItemLeft;
    public final int rightSpacing;

    public HorizontalSpacingDecoration(int firstItemLeft) {
        this.firstItemLeft = firstItemLeft;
        this.rightSpacing = ScreenUtils.dpToPxInt(HttpConfig.context, 12);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int left;
        int right;
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        if (childAdapterPosition == 0) {
            left = this.firstItemLeft;
        } else {
            left = 0;
        }
        right = this.rightSpacing;
        rect.set(left, 0, right, 0);
    }

    public HorizontalSpacingDecoration(int firstItemLeft, int rightSpacing) {
        this.firstItemLeft = firstItemLeft;
        this.rightSpacing = rightSpacing;
    }
}
