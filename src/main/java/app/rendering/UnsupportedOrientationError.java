/*
 * Builds an unsupported-orientation message from the stored Orientation's enum name, the same text
 * OrientationError produces.
 */
package app.rendering;

import io.bidmachine.protobuf.rendering.Rendering;

import messages.MessageSupplier;

public final class UnsupportedOrientationError implements MessageSupplier {

    public final Rendering.Orientation orientation;

    public UnsupportedOrientationError(Rendering.Orientation orientation) {

        this.orientation = orientation;
    }

    /**
     * Builds the text on each call; a null orientation throws NullPointerException here.
     */
    @Override
    public final Object get() {
        return "Unsupported Orientation - " + orientation.name();
    }

}
