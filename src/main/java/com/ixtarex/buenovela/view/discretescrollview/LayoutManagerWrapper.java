/*
 * Narrows a RecyclerView.LayoutManager to the calls a custom layout needs, forwarding most of them
 * unchanged. Beyond plain delegation, it folds adding and measuring a child into one step. It also
 * reports measured sizes that include both item decorations and margins, so callers can place
 * children in one coordinate space with layoutDecorated.
 */
package com.ixtarex.buenovela.view.discretescrollview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerWrapper {

    private RecyclerView.LayoutManager layoutManager;

    public LayoutManagerWrapper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void attachView(View child) {
        layoutManager.attachView(child);
    }

    public void detachView(View child) {
        layoutManager.detachView(child);
    }

    /**
     * Scrapped views stay with the recycler for reuse in the current layout pass, unlike
     * removeAndRecycleAllViews, which sends views to the pool.
     */
    public void detachAndScrapView(View view, RecyclerView.Recycler recycler) {
        layoutManager.detachAndScrapView(view, recycler);
    }

    public void detachAndScrapAttachedViews(RecyclerView.Recycler recycler) {
        layoutManager.detachAndScrapAttachedViews(recycler);
    }

    /**
     * Goes to the recycler directly rather than through the layout manager.
     */
    public void recycleView(View view, RecyclerView.Recycler recycler) {
        recycler.recycleView(view);
    }

    public void removeAndRecycleAllViews(RecyclerView.Recycler recycler) {
        layoutManager.removeAndRecycleAllViews(recycler);
    }

    public int getChildCount() {
        return layoutManager.getChildCount();
    }

    public int getItemCount() {
        return layoutManager.getItemCount();
    }

    /**
     * Fetches a bound view for the adapter position, adds it as the last child and measures it
     * with no space taken by siblings, so the size getters work right after.
     */
    public View addAndMeasureView(int adapterPos, RecyclerView.Recycler recycler) {
        View view = recycler.getViewForPosition(adapterPos);
        layoutManager.addView(view);
        layoutManager.measureChildWithMargins(view, 0, 0);
        return view;
    }

    /**
     * The edges are the outer bounds including margins and decorations, matching the sizes from
     * the getDecorated...WithMargins methods.
     */
    public void layoutDecorated(View view, int left, int top, int right, int bottom) {
        layoutManager.layoutDecoratedWithMargins(view, left, top, right, bottom);
    }

    public View getChildAt(int pos) {
        return layoutManager.getChildAt(pos);
    }

    public int getPosition(View view) {
        return layoutManager.getPosition(view);
    }

    public int getDecoratedWidthWithMargins(View view) {
        // The cast holds because RecyclerView layout params extend MarginLayoutParams; a 300 px
        // decorated width with 8 px margins on each side gives 316.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    public int getDecoratedHeightWithMargins(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    public int getWidth() {
        return layoutManager.getWidth();
    }

    public int getHeight() {
        return layoutManager.getHeight();
    }

    /**
     * Shifts every attached child by delta pixels without a new layout pass.
     */
    public void offsetChildrenHorizontal(int delta) {
        layoutManager.offsetChildrenHorizontal(delta);
    }

    public void offsetChildrenVertical(int delta) {
        layoutManager.offsetChildrenVertical(delta);
    }

    public void requestLayout() {
        layoutManager.requestLayout();
    }

    public void startSmoothScroll(RecyclerView.SmoothScroller smoothScroller) {
        layoutManager.startSmoothScroll(smoothScroller);
    }

    public void removeAllViews() {
        layoutManager.removeAllViews();
    }
}
