/*
 * Forwards to CoordinatorLayout.saveAttributeDataForStyleable with the default style attribute
 * fixed at 0 and i passed as the default style resource.
 */
package implements_;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHelper {

    public static void saveAttributes(CoordinatorLayout kotlinProxyImpl, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        kotlinProxyImpl.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, i);
    }
}
