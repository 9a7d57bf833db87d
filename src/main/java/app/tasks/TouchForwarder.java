package app.tasks;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.t1_2;

// Forwards touch events to the AppLovin handler.
public final class TouchForwarder implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The result tells the view whether the touch was consumed.
        return t1_2.lf(view, motionEvent);
    }
}
