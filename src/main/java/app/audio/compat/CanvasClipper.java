/*
 * Removes a rectangle from a Canvas's current clip region through clipOutRect.
 */
package app.audio.compat;

import android.graphics.Canvas;
import android.graphics.RectF;

public final class CanvasClipper {

    public static void clipOut(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }
}
