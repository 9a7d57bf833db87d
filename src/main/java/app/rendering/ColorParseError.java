/*
 * Supplies a fixed message saying that no color source exists to parse.
 */
package app.rendering;

import messages.MessageSupplier;

public final class ColorParseError implements MessageSupplier {

    @Override
    public final Object get() {
        return "ColorSource don't found. Can't parse color";
    }
}
