/*
 * Frame layout bound to a ReaderPanel that hands every touch event to a GestureHelper holding this
 * view as its TouchCallback; an insert callback reports the measured width and x to the panel
 * listener as a page change, and a remove callback does nothing.
 */
package reader.xo.widget;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import gesture.GestureHelper;

import panel.listener.ReaderPanel;

import touch.TouchCallback;

public class XoFrameLayout extends FrameLayout implements TouchCallback {
    public final ReaderPanel host;
    public final GestureHelper gestureHelper;

    public XoFrameLayout(@NonNull ReaderPanel host) {
        super(host.getViewContext());
        this.host = host;
        gestureHelper = new GestureHelper(this, this);
    }

    @Override
    public final void onRangeInserted(int x, int y) {
        host.getPanelListener().onPageChanged(getMeasuredWidth(), x);
    }

    @Override
    public final void onRangeRemoved(int x, int y) {

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        gestureHelper.handleTouchEvent(event);
        return true;
    }
}
