/*
 * Applies the given render effect to the render node as a static helper.
 */
package app.view.compat;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public final class RenderNodeEffect {

  public static void set(RenderNode renderNode, RenderEffect renderEffect) {
    renderNode.setRenderEffect(renderEffect);
  }

}
