/*
 * Scales each item of a discrete scroll view by how close it is to the centre, about two pivots.
 * Builder fills one instance with centred pivots and a 0.8 to 1.0 range, and build then derives
 * scaleDelta from maxScale and the final minScale.
 */
package com.ixtarex.buenovela.view.discretescrollview.transform;

import android.view.View;

public final class ScaleTransformer implements DiscreteScrollItemTransformer {
    public Pivot pivotX;
    public Pivot pivotY;
    public float minScale;
    public float scaleDelta;

    public final static class Builder {
        public final ScaleTransformer result = new ScaleTransformer();
        public final float maxScale;

        public Builder() {
            this.result.pivotX = Pivot.X.CENTER.create();
            this.result.pivotY = Pivot.Y.CENTER.create();
            ScaleTransformer instance = this.result;
            instance.minScale = 0.8F;
            instance.scaleDelta = 0.2F;
            this.maxScale = 1.0F;
        }
        /**
         * Call this before build, which reads minScale: with 0.83, build sets scaleDelta to 0.17.
         */
        public final void setCompactMinScale() {
            this.result.minScale = 0.83F;
        }

        public final ScaleTransformer build() {
            this.result.scaleDelta = maxScale - this.result.minScale;
            return this.result;
        }

    }

    /**
     * The centred item (offset 0) keeps full size; items shrink linearly to minScale one item
     * away, around the pivots.
     */
    @Override
    public void transformItem(View item, float positionOffset) {
        pivotX.applyPivot(item);
        pivotY.applyPivot(item);
        // Offsets past ±1 make this negative, so the scale drops below minScale: with the
        // defaults, offset 0.5 gives 0.9 and offset 1.5 gives 0.7.
        float closenessToCenter = 1f - Math.abs(positionOffset);
        float scale = minScale + scaleDelta * closenessToCenter;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
