/*
 * Turns clipping to the render node's outline on or off.
 */
package app.view.compat;

import android.graphics.RenderNode;

public final class RenderNodeClip {

  public static void setClipOutline(RenderNode renderNode, boolean clip) {
    renderNode.setClipToOutline(clip);
  }

}
