/*
 * Builds an unsupported-orientation message from the enum name of the Orientation given at
 * construction.
 */
package app.rendering;

import io.bidmachine.protobuf.rendering.Rendering;

import messages.MessageSupplier;

public final class OrientationError implements MessageSupplier {

    public final Rendering.Orientation orientation;

    public OrientationError(Rendering.Orientation orientation) {

        this.orientation = orientation;
    }

    /**
     * The text is built on each call, so a null orientation throws NullPointerException only here.
     */
    @Override
    public final Object get() {
        return "Unsupported Orientation - " + orientation.name();
    }
}
