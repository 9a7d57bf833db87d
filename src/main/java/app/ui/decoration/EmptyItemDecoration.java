/*
 * Adds no spacing around RecyclerView items: getItemOffsets leaves the passed rect as it is, and
 * the 3 dp conversion in the constructor has no lasting effect.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import w9.HttpConfig;
import app.util4.ScreenUtils;

public final class EmptyItemDecoration extends RecyclerView.ItemDecoration {
    public EmptyItemDecoration() {
        // The converted size is computed but not kept.
        ScreenUtils.dpToPxInt(HttpConfig.context, 3);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
    }
}
