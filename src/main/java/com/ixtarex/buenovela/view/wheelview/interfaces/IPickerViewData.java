/*
 * Declares one method returning the String an item shows in a picker.
 */
package com.ixtarex.buenovela.view.wheelview.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
