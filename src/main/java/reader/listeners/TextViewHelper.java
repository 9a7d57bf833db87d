/*
 * Turns off fallback line spacing, which TextView supports from API level 28.
 */
package reader.listeners;

import android.widget.TextView;

public final class TextViewHelper {

    public static void disableFallbackLineSpacing(TextView textView) {
        textView.setFallbackLineSpacing(false);
    }
}
