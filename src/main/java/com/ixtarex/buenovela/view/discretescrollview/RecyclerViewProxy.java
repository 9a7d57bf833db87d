/*
 * Wraps one RecyclerView.LayoutManager and forwards to it the calls that attach, detach, scrap and
 * recycle children, look them up, measure and lay them out, query sizes, offset children and start
 * smooth scrolls. Most methods are a single delegated call. addViewForPosition and the
 * size-with-margins helpers each combine several steps, and recycleView goes to the given Recycler
 * rather than to the layout manager.
 */
package com.ixtarex.buenovela.view.discretescrollview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewProxy {
    /**
     * Fixed at construction; every forwarding method uses it and none checks it for null.
     */
    private RecyclerView.LayoutManager layoutManager;

    public RecyclerViewProxy(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Re-attaches a child previously removed with detachView, without rebinding it.
     */
    public void attachView(View child) {
        layoutManager.attachView(child);
    }

    public void detachView(View child) {
        layoutManager.detachView(child);
    }


    /**
     * Scrapped views are kept by the recycler and can be reused for the same position in the next
     * layout pass.
     */
    public void detachAndScrapView(View child, RecyclerView.Recycler recycler) {
        layoutManager.detachAndScrapView(child, recycler);
    }

    public void detachAndScrapAttachedViews(RecyclerView.Recycler recycler) {
        layoutManager.detachAndScrapAttachedViews(recycler);
    }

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
     * Takes a bound view for the adapter position from the recycler, adds it as the last child and
     * measures it with no space counted as already used. The caller still has to position it with
     * layoutDecorated.
     */
    public View addViewForPosition(int pos, RecyclerView.Recycler recycler) {
        View child = recycler.getViewForPosition(pos);
        layoutManager.addView(child);
        layoutManager.measureChildWithMargins(child, 0, 0);
        return child;
    }

    /**
     * Coordinates include item decorations and margins, as layoutDecoratedWithMargins expects.
     */
    public void layoutDecorated(View child, int left, int top, int right, int bottom) {
        layoutManager.layoutDecoratedWithMargins(child, left, top, right, bottom);
    }

    public View getChildAt(int i) {
        return layoutManager.getChildAt(i);
    }

    public int getPosition(View view) {
        return layoutManager.getPosition(view);
    }

    /**
     * Gives the full horizontal footprint of a measured child, which is its decorated measured
     * width plus its left and right margins. The cast holds because RecyclerView child layout
     * params extend MarginLayoutParams.
     */
    public int getDecoratedWidthWithMargins(View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    public int getDecoratedHeightWithMargins(View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    public int getWidth() {
        return layoutManager.getWidth();
    }

    public int getHeight() {
        return layoutManager.getHeight();
    }

    /**
     * Moves all children by dx pixels without a new layout pass.
     */
    public void offsetChildrenHorizontal(int dx) {
        layoutManager.offsetChildrenHorizontal(dx);
    }

    public void offsetChildrenVertical(int dy) {
        layoutManager.offsetChildrenVertical(dy);
    }

    public void requestLayout() {
        layoutManager.requestLayout();
    }

    public void startSmoothScroll(RecyclerView.SmoothScroller scroller) {
        layoutManager.startSmoothScroll(scroller);
    }

    public void removeAllViews() {
        layoutManager.removeAllViews();
    }
}
