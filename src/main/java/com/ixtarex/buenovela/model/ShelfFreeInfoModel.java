/*
 * Pairs a page of free shelf books with a tip string. The tip's accessors are named getSmallTip
 * and setSmallTip, although the field is freeStoreTip.
 */
package com.ixtarex.buenovela.model;

public class ShelfFreeInfoModel {
    private ShelfBookInfoListModel itemPage;
    private String freeStoreTip;

    public ShelfBookInfoListModel getItemPage() {
        return itemPage;
    }

    public String getSmallTip() {
        return freeStoreTip;
    }

    public void setItemPage(ShelfBookInfoListModel itemPage) {
        this.itemPage = itemPage;
    }

    public void setSmallTip(String freeStoreTip) {
        this.freeStoreTip = freeStoreTip;
    }
}
