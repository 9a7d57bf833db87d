/*
 * Maps a layout constraint anchor to the matching SideType, returning null both for a null anchor
 * and for any anchor without a side.
 */
package app.rendering;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.rendering.model.SideType;

import org.jetbrains.annotations.Nullable;

import logging.Logger;

public final class SideTypeMapper {
    @Nullable
    public static final SideType toSideType(@Nullable Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor) {
        // Checked first because a switch on a null enum throws NullPointerException.
        if (anchor == null) {
            return null;
        } else {
            // Stays null unless one of the four side cases matches.
            SideType side = null;
            switch (anchor) {
                case ANCHOR_LEFT:
                    side = SideType.Left;
                    break;
                case ANCHOR_RIGHT:
                    side = SideType.Right;
                    break;
                case ANCHOR_TOP:
                    side = SideType.Top;
                    break;
                case ANCHOR_BOTTOM:
                    side = SideType.Bottom;
                    break;
                // Every other constant is logged as a warning through UnsupportedAnchorError, and
                // null is still returned.
                default:
                Logger.logWarning(new UnsupportedAnchorError(anchor));
            }
            return side;
        }
    }
}
