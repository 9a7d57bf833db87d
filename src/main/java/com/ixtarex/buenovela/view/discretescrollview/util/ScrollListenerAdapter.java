/*
 * Wraps a scroll listener so it can be registered where a scroll-state listener is expected. Start
 * and end events are dropped, and each onScroll call is passed straight through. Equality compares
 * the wrapped listeners, so two adapters around the same listener are equal.
 */
package com.ixtarex.buenovela.view.discretescrollview.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.view.discretescrollview.DiscreteScrollView;

/**
 * Adapts a {@link DiscreteScrollView.ScrollListener ScrollListener} to the
 * {@link DiscreteScrollView.ScrollStateChangeListener ScrollStateChangeListener} interface,
 * forwarding only the scroll progress.
 */
public class ScrollListenerAdapter<T extends RecyclerView.ViewHolder> implements DiscreteScrollView.ScrollStateChangeListener<T> {

    /**
     * Must be assigned before any scroll event arrives, because onScroll calls it directly.
     */
    public DiscreteScrollView.ScrollListener<T> listener;

    @Override
    public void onScrollStart(@NonNull T currentItemHolder, int adapterPosition) {
        // Empty adapter
    }

    @Override
    public void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition) {
        // Empty adapter
    }

    @Override
    public void onScroll(float position, int currentIndex, int newIndex,
                         @Nullable T currentHolder, @Nullable T newHolder) {
        listener.onScroll(position, currentIndex, newIndex, currentHolder, newHolder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ScrollListenerAdapter) {
            // Two distinct adapter objects count as equal when they wrap equal listeners, so a new
            // wrapper matches one built earlier for the same listener.
            return listener.equals(((ScrollListenerAdapter) obj).listener);
        }

        // Any other object falls back to the identity comparison inherited from Object.
        return super.equals(obj);
    }
}
