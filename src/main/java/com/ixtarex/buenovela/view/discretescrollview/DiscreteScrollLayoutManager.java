package com.ixtarex.buenovela.view.discretescrollview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal layout of a DiscreteScrollView. Its list keeps half an item of padding on each side,
 * so scrolling an item to the start of the content puts it in the centre. currentPosition is the
 * centred item; offscreenItems items are laid out beyond each edge.
 */
public class DiscreteScrollLayoutManager extends LinearLayoutManager {

    /**
     * An adapter that implements this chooses the item centred at the first layout.
     */
    public interface InitialPositionProvider {
        int getInitialPosition();
    }

    public int currentPosition = RecyclerView.NO_POSITION;
    public int offscreenItems;

    public DiscreteScrollLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (currentPosition == RecyclerView.NO_POSITION && view.getAdapter() instanceof InitialPositionProvider) {
            scrollToPosition(((InitialPositionProvider) view.getAdapter()).getInitialPosition());
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (currentPosition == RecyclerView.NO_POSITION && state.getItemCount() > 0) {
            currentPosition = 0;
        }
        super.onLayoutChildren(recycler, state);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        currentPosition = position;
        scrollToPositionWithOffset(position, 0);
    }

    public View getFirstChild() {
        return getChildAt(0);
    }

    public View getLastChild() {
        return getChildAt(getChildCount() - 1);
    }

    /**
     * The room laid out beyond each edge: offscreenItems item widths.
     */
    public int getExtraLayoutSpace() {
        View child = getFirstChild();
        return child == null ? 0 : offscreenItems * getDecoratedMeasuredWidth(child);
    }

    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        extraLayoutSpace[0] = getExtraLayoutSpace();
        extraLayoutSpace[1] = getExtraLayoutSpace();
    }
}
