/*
 * Builds a StaticLayout over a whole string at a given width, taking the break strategy from a
 * TextView so the measured lines wrap as that view's do. Line spacing adds nothing (0 extra,
 * multiplier 1), and top and bottom padding are left out.
 */
package app.util4;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.widget.TextView;

public final class StaticLayoutFactory {
    public static StaticLayout create(String text, TextPaint paint, int desiredWidth, TextView view) {
        return StaticLayout.Builder
                .obtain(text, 0, text.length(), paint, desiredWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1.0f)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setIncludePad(false)
                .setBreakStrategy(view.getBreakStrategy())
                .build();
    }
}
