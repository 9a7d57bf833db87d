/*
 * Supplies a static apply that ends by calling draw on the given DrawTarget, and a
 * ListenerSet.Event whose invoke only casts its argument to AnalyticsListener.
 */
package app.playback.listeners;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import geometry.PixelHelper;
import graphics.DrawTarget;

public final class ElementStyle implements com.google.android.exoplayer2.util.ListenerSet.Event {
    // Bit 2 of the mask marks the long argument as defaulted.
    public static void apply(DrawTarget view,float animationDuration, long alpha, float positionMargin, int duration) {

            if ((duration & 2) != 0) {
                PixelHelper.Companion interpolator = PixelHelper.Companion;
            }
            view.  draw();
    }
    @Override
    public void invoke(Object o) {
        ((AnalyticsListener)o).getClass();
    }
}
