package app.widget;

import android.graphics.RectF;

import geometry.RectMeasure;

import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheet;

public final class BottomSheetRectCallback implements RectMeasure {

    /**
     * Uses PrivonorBottomSheet.b, while FileNameHelper uses the a variant.
     */
    @Override
    public final float measure(RectF rectF) {
        return PrivonorBottomSheet.b(rectF);
    }
}
