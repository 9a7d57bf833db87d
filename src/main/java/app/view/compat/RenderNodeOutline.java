/*
 * Sets the outline that a render node uses for shadows and clipping.
 */
package app.view.compat;

import android.graphics.Outline;
import android.graphics.RenderNode;

public final class RenderNodeOutline {

  public static void set(RenderNode renderNode, Outline value) {
    renderNode.setOutline(value);
  }

}
