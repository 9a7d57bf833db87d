/*
 * Shifts the render node horizontally by the given number of pixels.
 */
package app.view.compat;

import android.graphics.RenderNode;

public final class RenderNodeOffset {

  public static void offset(RenderNode renderNode, int offset) {
    renderNode.offsetLeftAndRight(offset);
  }

}
