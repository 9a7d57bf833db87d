/*
 * A Paint that clamps alpha to 0..255 and ignores any text locales set on it.
 */
package paint;

import common.ViewConstants;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public final class ClampedPaint extends Paint {
    public ClampedPaint(PorterDuff.Mode mode) {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override // android.graphics.Paint
    public final void setAlpha(int i) {
        // Below API 30 the alpha is written straight into the color's top byte and the RGB bits
        // are kept. For example, 300 is clamped to 255, so 0x80FF0000 becomes 0xFFFF0000, and -5
        // gives alpha 0.
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            // reading the static field makes sure ViewConstants is initialised
            PointF point = ViewConstants.sharedPoint;
            setColor((Math.max(0, Math.min(255, i)) << 24) | (color & 16777215));
        } else {
            PointF point = ViewConstants.sharedPoint;
            super.setAlpha(Math.max(0, Math.min(255, i)));
        }
    }

    /**
     * Left empty, so the locale list passed in is dropped.
     */
    @Override // android.graphics.Paint
    public final void setTextLocales(@NonNull LocaleList localeList) {
    }

    public ClampedPaint() {
    }

    public ClampedPaint(int i) {
        super(i);
    }
}
