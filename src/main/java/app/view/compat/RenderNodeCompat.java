/*
 * Sets a render node's camera distance, which its 3D rotations use.
 */
package app.view.compat;

import android.graphics.RenderNode;

public final class RenderNodeCompat {

  public static void setCameraDistance(RenderNode renderNode, float distance) {
    renderNode.setCameraDistance(distance);
  }

}
