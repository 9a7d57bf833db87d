package com.ixtarex.buenovela.view.discretescrollview.transform;

import android.view.View;

/**
 * Applies a visual effect to an item view depending on its offset from the center.
 */
public interface DiscreteScrollItemTransformer {

    /**
     * @param item           Item view
     * @param positionOffset Offset of the item from the center position
     */
    void transformItem(View item, float positionOffset);
}
