/*
 * Describes a drawing layer through one interface: transform values such as scale, translation,
 * rotation, pivot and camera distance, plus alpha, shadow elevation and colors, clipping and
 * outline, layer type, blend mode and compositing. Bounds come from setPosition. The display list,
 * a transform(Matrix) call, Canvas drawing and a bulk updateLayerProperties call complete it.
 */
package app.view.compat;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

import androidx.compose.ui.node.LayoutNodeWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BookNavigator {

    public void setScaleX(float value);

    public void setScaleY(float value);

    public void setAlpha(float value);

    public float getAlpha();

    public void setTranslationX(float value);

    public void setTranslationY(float value);

    public void setShadowElevation(float elevation);

    public void setRotationZ(float value);

    public void setRotationX(float value);

    public void setRotationY(float value);

    public void setCameraDistance(float value);

    public float getCameraDistance();

    public void setPivotX(float value);

    public void setPivotY(float value);

    public void setClipToOutline(boolean value);

    public boolean isClipping();

    public void setOutline(@Nullable Outline outline);

    public int getLayerType();

    public void setLayerType(int value);

    public void setRenderEffect(@Nullable graphics.RenderEffectHolder value);

    public void setAmbientShadowColor(int value);

    public int getAmbientShadowColor();

    public void setSpotShadowColor(int value);

    public int getSpotShadowColor();

    /**
     * Bounds are given as four edges rather than as a size; the meaning of the boolean result is
     * left to implementations.
     */
    public boolean setPosition(int left, int top, int right, int bottom);

    public int getWidth();

    public int getHeight();

    public void setCompositingLayer(boolean value);

    public boolean isUsingCompositingLayer();

    public boolean hasDisplayList();

    public void setBlendMode(int value);

    public boolean isOverlapping();

    public int getBlendMode();

    public void discardDisplayList();

    public void transform(@NotNull Matrix matrix);

    public void draw(@NotNull Canvas canvas);

    /**
     * The scope and layout node are required arguments, while the clip path may be null.
     */
    public void updateLayerProperties(@NotNull graphics.NodeScope scope, @Nullable graphics.PathShape clipPath,
            @NotNull LayoutNodeWrapper layoutNode);

}
