/*
 * Forwards every touch to b_2.novelApp and returns its result as the touch-consumed flag.
 */
package util.runnable;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.adview.b_2;

public final class AdTouchListener implements View.OnTouchListener {
    public AdTouchListener() {
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return b_2.novelApp(view, motionEvent);
    }
}
