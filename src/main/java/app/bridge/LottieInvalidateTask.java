/*
 * Runnable that for kind 0 runs la_2.e on the target and for any other kind asks a
 * LottieDrawable's callback to redraw it.
 */
package app.bridge;

import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieDrawable;
import com.inmobi.media.la_2;

public final class LottieInvalidateTask implements Runnable {
    public final int kind;
    public final Object target;

    public LottieInvalidateTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            la_2.e((la_2) target);
            return;
        }
        Drawable drawable = (LottieDrawable) this.target;
        Drawable.Callback callback = drawable.getCallback();
        // A drawable with no callback set gets no invalidate, and the task simply ends.
        if (callback != null) {
            callback.invalidateDrawable(drawable);
        }
    }
}
