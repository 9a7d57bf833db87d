/*
 * Builds an unsupported-view-component-type message from the enum name of the ViewComponentType
 * given at construction.
 */
package app.rendering;

import io.bidmachine.protobuf.rendering.Rendering;

import messages.MessageSupplier;

public final class UnsupportedViewComponentTypeError implements MessageSupplier {

    public final Rendering.Phase.ViewComponent.ViewComponentType viewComponentType;

    public UnsupportedViewComponentTypeError(Rendering.Phase.ViewComponent.ViewComponentType viewComponentType) {

        this.viewComponentType = viewComponentType;
    }

    /**
     * Builds the text on each call, so a null viewComponentType throws NullPointerException here
     * and not in the constructor.
     */
    @Override
    public final Object get() {
        return "Unsupported ViewComponentType - " + viewComponentType.name();
    }
}
