/*
 * Supplies a fixed message saying that some BrokenCreativeDetector algorithms were not applied.
 */
package app.rendering;

import messages.MessageSupplier;

public final class BrokenCreativeAlgorithmsError implements MessageSupplier {
    @Override
    public final Object get() {
        return "Not all BrokenCreativeDetector algorithms were applied, check if the algorithms are specified correctly";
    }
}
