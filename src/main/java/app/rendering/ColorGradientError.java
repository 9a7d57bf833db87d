/*
 * Supplies a fixed message for a missing color source when building a gradient, plus two static
 * integer helpers.
 */
package app.rendering;

import com.google.android.gms.internal.consent_sdk.zzpv;

import messages.MessageSupplier;

public final class ColorGradientError implements MessageSupplier {
    @Override
    public Object get() {
        return "ColorSource don't found. Can't create Gradient";
    }

    public static int sumOffsets(int width, int height, int measuredWidth) {
        return zzpv.zzC(width) + height + measuredWidth;
    }

    /**
     * For example, 10, 20, 5 and 3 give 10 + 20 - 5 + 3 = 28; int overflow wraps without error.
     */
    public static int mixOffsets(int measuredWidth, int width, int height, int measuredHeight) {
        return measuredWidth + width - height + measuredHeight;
    }
}
