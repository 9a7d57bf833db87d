/*
 * Turns clipping to the render node's bounds on or off.
 */
package app.view.compat;

import android.graphics.RenderNode;

public final class RenderNodeBounds {

  public static void setClipToBounds(RenderNode renderNode, boolean clip) {
    renderNode.setClipToBounds(clip);
  }

}
