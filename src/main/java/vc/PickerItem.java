/*
 * Lets any item supply the text a picker displays for it.
 */
package vc;

/**
 * getPickerViewText 方法来让机制判断，你想要展示什么内容
 */

public interface PickerItem {
    String getPickerViewText();
}
