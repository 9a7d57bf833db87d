package geometry;

import android.graphics.RectF;

/**
 * Measures a rectangle to one value.
 */
public interface RectMeasure {
    float measure(RectF rectF);
}
