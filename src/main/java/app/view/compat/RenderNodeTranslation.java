/*
 * Sets only the render node's horizontal translation and leaves its other properties untouched.
 */
package app.view.compat;

import android.graphics.RenderNode;

public final class RenderNodeTranslation {

  public static void set(RenderNode renderNode, float translationX) {
    renderNode.setTranslationX(translationX);
  }

}
