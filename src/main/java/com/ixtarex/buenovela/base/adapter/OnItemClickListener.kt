package com.ixtarex.buenovela.base.adapter

import android.view.View

/**
 * Receives the clicked view, its position and the item at that position.
 */
interface OnItemClickListener<T> {

    /**
     * 各项单击监听函数
     *
     * @param view     View
     * @param position 索引
     */
    fun onItemClick(
        view: View, position: Int, item: T
    )
}
