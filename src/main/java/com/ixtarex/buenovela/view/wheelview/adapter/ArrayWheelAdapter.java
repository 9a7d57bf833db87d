/*
 * Serves the public items list to a wheel: an in-range index returns that element, any other index
 * an empty string, and the count is the list size.
 */
package com.ixtarex.buenovela.view.wheelview.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter {

    public List<T> items;

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

}
