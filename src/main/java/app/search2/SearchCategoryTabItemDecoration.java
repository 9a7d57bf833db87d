/*
 * Adds horizontal padding at the two ends of the category tab list, each gap taken from a
 * dimension resource. The first item gets a leading gap and the last item a trailing gap, mirrored
 * for right-to-left layouts. Items in between get zero offsets.
 */
package app.search2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.view.search.SearchCategoryTabView;

public final class SearchCategoryTabItemDecoration extends RecyclerView.ItemDecoration {
    public final SearchCategoryTabView tabView;

    public SearchCategoryTabItemDecoration(SearchCategoryTabView view) {
        super();
        tabView = view;
    }

    @Override
    public final void getItemOffsets(Rect rect, View child, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        SearchCategoryTabView tabView = this.tabView;
        // With no layout manager, every item falls through to a zero offset. Otherwise, position 0
        // skips this block and takes the leading-gap branch at the bottom.
        if (layoutManager == null || parent.getChildAdapterPosition(child) != 0) {
            if (layoutManager != null && parent.getChildAdapterPosition(child) == tabView.adapter.getItemCount() - 1) {
                // Layout direction 1 is right-to-left, so the trailing gap goes on the left edge.
                // In left-to-right it goes on the right edge.
                if (tabView.getResources().getConfiguration().getLayoutDirection() == 1) {
                    rect.set((int) tabView.getResources().getDimension(2131165750), 0, 0, 0);
                    return;
                } else {
                    rect.set(0, 0, (int) tabView.getResources().getDimension(2131165750), 0);
                    return;
                }
            }
            rect.set(0, 0, 0, 0);
            return;
        }
        // Right-to-left puts the leading gap on the right edge. A single tab is both first and
        // last, but it only gets this leading gap because position 0 is tested first.
        if (tabView.getResources().getConfiguration().getLayoutDirection() == 1) {
            rect.set(0, 0, (int) tabView.getResources().getDimension(2131165494), 0);
        } else {
            rect.set((int) tabView.getResources().getDimension(2131165494), 0, 0, 0);
        }
    }
}
