/*
 * Supplies a fixed message asking for a color or gradient source, and computes a scaled delay.
 */
package app.rendering;

import messages.MessageSupplier;

import core.ClockUtils;

public final class ColorSourceError implements MessageSupplier {
    @Override
    public Object get() {
        return "ColorSource don't found. Set one of: color, gradient";
    }

    /**
     * Adds timeout to the converted seconds, then multiplies the sum by multiplier.
     */
    public static int computeDelay(int timeout, int multiplier, long seconds) {
        return (ClockUtils.toSeconds(seconds) + timeout) * multiplier;
    }
}
