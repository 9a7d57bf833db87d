/*
 * Gives only the first tab in the select tab list a leading gap, taken from a dimension resource.
 * Every other item gets a zero offset, and so does every item when the list has no layout manager.
 */
package app.search2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.view.search.SearchSelectTabView;

public final class SearchSelectTabItemDecoration extends RecyclerView.ItemDecoration {
    public final SearchSelectTabView tabView;

    public SearchSelectTabItemDecoration(SearchSelectTabView view) {
        super();
        tabView = view;
    }

    @Override
    public final void getItemOffsets(Rect rect, View child, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || parent.getChildAdapterPosition(child) != 0) {
            rect.set(0, 0, 0, 0);
            return;
        }
        View tab = this.tabView;
        // Direction 1 is right-to-left, where the leading edge is the right side.
        if (tab.getResources().getConfiguration().getLayoutDirection() == 1) {
            rect.set(0, 0, (int) tab.getResources().getDimension(2131165494), 0);
        } else {
            rect.set((int) tab.getResources().getDimension(2131165494), 0, 0, 0);
        }
    }
}
