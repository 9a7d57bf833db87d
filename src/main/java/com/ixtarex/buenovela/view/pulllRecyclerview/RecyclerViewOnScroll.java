package com.ixtarex.buenovela.view.pulllRecyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Pull refresh List scroll listening
 *
 */
public class RecyclerViewOnScroll extends RecyclerView.OnScrollListener {

    public PullLoadMoreRecyclerView pullLoadMoreRecyclerView;


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A layout manager must be set before scrolling, since the item count and positions come
        // from it.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int lastVisibleItem = 0;
        int firstCompletelyVisibleItem = 0;
        int totalItemCount = layoutManager.getItemCount();
        // GridLayoutManager is checked first because it extends LinearLayoutManager and would
        // otherwise take the linear branch.
        if (layoutManager instanceof GridLayoutManager) {
            //Cast to GridLayoutManager
            GridLayoutManager linearManager = (GridLayoutManager) layoutManager;
            //Gets the location of the first completely visible item on the screen
            firstCompletelyVisibleItem = linearManager.findFirstCompletelyVisibleItemPosition();
            //Gets the location of the last completely visible item on the screen
            lastVisibleItem = linearManager.findLastCompletelyVisibleItemPosition();
            //If no item is completely visible, fall back to the last visible item
            if (lastVisibleItem == -1) {
                lastVisibleItem = linearManager.findLastVisibleItemPosition();
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            //Cast to LinearLayoutManager
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            //Gets the location of the first completely visible item on the screen
            firstCompletelyVisibleItem = linearManager.findFirstCompletelyVisibleItemPosition();
            //Gets the location of the last completely visible item on the screen
            lastVisibleItem = linearManager.findLastCompletelyVisibleItemPosition();
            //If no item is completely visible, fall back to the last visible item
            if (lastVisibleItem == -1) {
                lastVisibleItem = linearManager.findLastVisibleItemPosition();
            }

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            //obtain StaggeredGridLayoutManager
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            //Get the number of columns
            int columnSize = staggeredGridLayoutManager.getSpanCount();
            //One slot per column
            int[] lastPositions = new int[columnSize];
            //Last completely visible position of each column
            staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
            //Get the maximum value from an array
            lastVisibleItem = findMaxPosition(lastPositions);
            //One slot per column
            int[] firstPositions = new int[columnSize];
            //First visible position of the first column
            firstCompletelyVisibleItem = staggeredGridLayoutManager.findFirstVisibleItemPositions(firstPositions)[0];
        }
        // The first completely visible position is -1 when no item is fully visible, and that case
        // also disables pull to refresh.
        if (firstCompletelyVisibleItem == 0) {   //It's at the top
            if (pullLoadMoreRecyclerView.getPullRefreshEnable()) {
                pullLoadMoreRecyclerView.setSwipeRefreshEnable(true);
            }
        } else {
            pullLoadMoreRecyclerView.setSwipeRefreshEnable(false);
        }

        //Judge slide on end
        if (pullLoadMoreRecyclerView.getPushRefreshEnable() && !pullLoadMoreRecyclerView.isRefresh() && pullLoadMoreRecyclerView.hasMore() &&
                lastVisibleItem == totalItemCount - 1 && !pullLoadMoreRecyclerView.isLoadMore()) {
            // Load more starts only when the last item is visible, no refresh or load is running,
            // more data exists and the user is scrolling forward. A zero or negative delta leaves
            // it off.
            if (dx > 0 ||//Determine the slide direction
                    dy > 0) {
                //At the bottom
                pullLoadMoreRecyclerView.setIsLoadMore(true);
            }
        }
    }


    /**
     * Needs at least one entry. A column with no fully visible item reports -1, so the largest
     * value is the furthest position reached. For {4, -1, 6} it returns 6.
     */
    public final int findMaxPosition(int[] positions) {
        int maxSize = positions[0];
        for (int value : positions) {
            if (value > maxSize) maxSize = value;
        }
        return maxSize;
    }

}
