/*
 * Holds an anchor that SideTypeMapper could not map to a side, and builds its warning text from
 * the anchor's enum name on each get call.
 */
package app.rendering;

import io.bidmachine.protobuf.rendering.Rendering;

import messages.MessageSupplier;

public final class UnsupportedAnchorError implements MessageSupplier {
    public final Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor;

    public UnsupportedAnchorError(Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor) {

        this.anchor = anchor;
    }

    @Override
    public final Object get() {
        return "Unsupported Anchor for SideType - " + this.anchor.name();
    }
}
