/*
 * Callback interface that receives the int index of a selected item.
 */
package com.ixtarex.buenovela.view.wheelview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
