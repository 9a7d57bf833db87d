/*
 * Marks the node as overlapping and returns whether the flag changed.
 */
package app.view.compat;

import android.graphics.RenderNode;

public final class RenderNodeOverlap {

  public static boolean setOverlap(RenderNode renderNode) {
    return renderNode.setHasOverlappingRendering(true);
  }

}
