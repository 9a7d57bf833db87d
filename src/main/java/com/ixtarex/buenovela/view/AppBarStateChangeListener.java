package com.ixtarex.buenovela.view;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns an AppBarLayout's offsets into states: EXPANDED at offset 0, COLLAPSED once the whole
 * scroll range is used, IDLE in between. onStateChanged is called when the state changes,
 * onOffsetChanged(offset, scrollRange) on every offset.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    public State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int scrollRange = appBarLayout.getTotalScrollRange();
        onOffsetChanged(verticalOffset, scrollRange);
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= scrollRange) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state, verticalOffset);
        }
    }

    public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
        onStateChanged(appBarLayout, state);
    }

    public void onStateChanged(AppBarLayout appBarLayout, State state) {
    }

    public void onOffsetChanged(int offset, int scrollRange) {
    }
}
