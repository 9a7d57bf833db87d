/*
 * Builds a horizontal RecyclerView from DiscreteScrollLayoutManager and a snap helper. After each
 * layout it sets equal left and right padding so that an item can sit in the middle, and it
 * rescrolls to the current position whenever that padding changes. Scroll callbacks give the item
 * transformer each child's offset from the centre. When scrolling goes idle, the snapped view
 * becomes the layout manager's current position. notifyCurrentItemChanged then reports each new
 * position to the listeners once, remembering it in notifiedPosition.
 */
package com.ixtarex.buenovela.view.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.ixtarex.buenovela.view.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal list that always settles with one item in the centre. The item transformer gets
 * each visible item with its distance from the centre in items (-1..1), and the item-changed
 * listeners hear of each new centred item. A fling moves one item, or several with slideOnFling.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    public interface ScrollListener<T extends ViewHolder> {
        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    public final DiscreteScrollLayoutManager layoutManager;
    public final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();
    public DiscreteScrollItemTransformer itemTransformer;
    public SnapHelper snapHelper;
    /**
     * Last position reported to the listeners. Repeats of it are not reported again.
     */
    public int notifiedPosition = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new DiscreteScrollLayoutManager(context);
        setLayoutManager(layoutManager);
        // Lets items draw inside the padding that onLayout adds, so the first and last items can
        // scroll under it.
        setClipToPadding(false);
        // Installs the default PagerSnapHelper, so snapHelper is set before any scroll callback
        // reads it.
        setSlideOnFling(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformation();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    // The snap helper picks the view nearest the centre, and its adapter position
                    // becomes the current item.
                    View centre = snapHelper.findSnapView(layoutManager);
                    if (centre != null) {
                        layoutManager.currentPosition = getChildAdapterPosition(centre);
                    }
                    notifyCurrentItemChanged();
                }
            }
        });
    }

    public void setSlideOnFling(boolean slideOnFling) {
        if (snapHelper != null) {
            // The old helper must be detached first: it holds the list's fling listener, and
            // attaching a second helper while that listener is still set throws
            // IllegalStateException.
            snapHelper.attachToRecyclerView(null);
        }
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setOffscreenItems(int items) {
        layoutManager.offscreenItems = items;
        // A new layout is needed before calculateExtraLayoutSpace uses the new count.
        requestLayout();
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.itemTransformer = transformer;
        applyItemTransformation();
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        onItemChangedListeners.add(listener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View child = getChildAt(0);
        if (child != null) {
            // Pads each side with half the free width. A 1080 px list with 600 px items gets 240
            // px, so an item at the start of the content lands in the middle. Items wider than the
            // list get 0.
            int padding = Math.max(0, (getWidth() - child.getWidth()) / 2);
            // Runs only when the padding changes, so the extra layout pass happens once and does
            // not repeat on every layout.
            if (padding != getPaddingLeft() || padding != getPaddingRight()) {
                setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
                // Rescrolling and laying out again puts the current item back in the centre under
                // the new padding.
                layoutManager.scrollToPosition(layoutManager.getCurrentPosition());
                super.onLayout(changed, l, t, r, b);
            }
        }
        applyItemTransformation();
        notifyCurrentItemChanged();
    }

    public void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() == 0) {
                continue;
            }
            float childCentre = (child.getLeft() + child.getRight()) / 2f;
            // Offset in item widths, clamped to -1..1. A 300 px child centred 150 px right of the
            // centre gets 0.5; one centred 450 px right gets 1.5, clamped to 1.
            float offset = Math.max(-1f, Math.min(1f, (childCentre - centre) / child.getWidth()));
            itemTransformer.transformItem(child, offset);
        }
    }

    @SuppressWarnings("unchecked")
    public void notifyCurrentItemChanged() {
        int position = layoutManager.getCurrentPosition();
        // Skips an unknown position, a position already reported, a missing adapter and a position
        // past the end of the data.
        if (position == NO_POSITION || position == notifiedPosition || getAdapter() == null
                || position >= getAdapter().getItemCount()) {
            return;
        }
        notifiedPosition = position;
        // The holder is null when that item is not laid out, which is why the listener parameter
        // is @Nullable.
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener listener : onItemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }
}
