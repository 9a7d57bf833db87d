/*
 * A one-span GridLayoutManager whose protected constructor passes a null context.
 */
package com.ixtarex.buenovela.view;

import androidx.recyclerview.widget.GridLayoutManager;

public class HeaderViewGridLayoutManager extends GridLayoutManager {

    protected HeaderViewGridLayoutManager() {
        super(null, 1);
    }
}
