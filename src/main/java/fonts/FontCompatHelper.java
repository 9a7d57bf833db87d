/*
 * Holds Paint helpers gated by API level: a glyph check for API 23 and later, and a blend-mode
 * setter for API 29 and later. The setter takes the mode as Object and casts it to BlendMode.
 */
package fonts;

import android.graphics.BlendMode;
import android.graphics.Paint;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

public final class FontCompatHelper {
    public static final int DEFAULT_VALUE;

    @RequiresApi(23)
    public static final class Api23Impl {
        @DoNotInline
        public static boolean hasGlyph(Paint paint, String str) {
            return paint.hasGlyph(str);
        }
    }

    @RequiresApi(29)
    public static final class Api29Impl {
        @DoNotInline
        public static void setBlendMode(Paint paint, Object obj) {
            // Throws ClassCastException if obj is not a BlendMode.
            paint.setBlendMode((BlendMode) obj);
        }
    }

    static {
        DEFAULT_VALUE = 0;
        new ThreadLocal<>();
    }
}
