package com.ixtarex.buenovela.view.wheelview.adapter;

/**
 * Data source a wheel reads by index, bounded by its item count.
 */
public interface WheelAdapter<T>{

    /**
     * Gets items count
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item
     */
    T getItem(int index);

}
