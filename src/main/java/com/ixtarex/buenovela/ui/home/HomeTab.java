/*
 * Identifies the home screen's main tabs, each with a fixed index from 0 to 5 returned by
 * getIndex.
 */
package com.ixtarex.buenovela.ui.home;

/**
 * 首页主导航 Tab 标识。
 */
public enum HomeTab {
    SHELF(0),
    STORE(1),
    SHORT(2),
    RANK(3),
    STORE_VIP(4),
    MINE(5);

    private final int index;

    HomeTab(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
