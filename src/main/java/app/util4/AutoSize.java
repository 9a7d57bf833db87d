package app.util4;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Lets a text view shrink its text uniformly to fit its bounds.
 */
public final class AutoSize {

    public static void apply(TextView textView) {
        if (textView != null) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
    }
}
