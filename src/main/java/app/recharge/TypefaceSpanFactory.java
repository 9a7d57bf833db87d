/*
 * Wraps a Typeface in a TypefaceSpan; the TypefaceSpan(Typeface) constructor needs API level 28 or
 * later.
 */
package app.recharge;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

public final class TypefaceSpanFactory {

    public static TypefaceSpan create(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
