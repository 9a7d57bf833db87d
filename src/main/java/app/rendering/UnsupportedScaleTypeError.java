/*
 * Builds an unsupported-scale-type message from the enum name of the image ScaleType given at
 * construction.
 */
package app.rendering;

import io.bidmachine.protobuf.rendering.Rendering;

import messages.MessageSupplier;

public final class UnsupportedScaleTypeError implements MessageSupplier {

    public final Rendering.Image.ScaleType scaleType;

    public UnsupportedScaleTypeError(Rendering.Image.ScaleType scaleType) {

        this.scaleType = scaleType;
    }

    /**
     * Builds the text on each call; a null scaleType throws NullPointerException here.
     */
    @Override
    public final Object get() {
        return "Unsupported ScaleType - " + scaleType.name();
    }
}
