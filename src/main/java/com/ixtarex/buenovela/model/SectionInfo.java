/*
 * Holds one store section as plain data: public fields mirror the section's record, and each
 * getter and setter reads or writes only its own field. The items list carries the section's store
 * entries, and isContainsData is the one method with logic, letting a caller skip an empty section
 * before touching items. Nothing here ties fields together, so more can be true while action is
 * null, or showTitle can be true while name is null.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * One section of a store page: its style and title, the items it lists, and where a 'more' link leads.
 */
public class SectionInfo implements Serializable {

    /**
     * Java serialization compares this number when it reads a stored instance back, so changing it
     * makes instances written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All fields are public, so code can read or write them without going through the accessors
     * below.
     */
    public String index;
    public String name;
    public String style;
    /**
     * The numeric view type is stored beside the string style, and nothing here ties the two
     * together.
     */
    public int viewType;
    public int channelId;
    public int columnId;
    public String layerId;
    public String action;
    public String actionType;
    public boolean more;
    public boolean showTitle;
    public boolean keyBookRecommend;
    public boolean promotionTimeFlag;
    /**
     * endTime and expireEndTime are plain longs with no unit conversion here, and both are 0 until
     * set.
     */
    public long endTime;
    public long expireEndTime;
    public int rankStyle;
    public List<StoreItemInfo> items;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public String getLayerId() {
        return layerId;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isKeyBookRecommend() {
        return keyBookRecommend;
    }

    public void setKeyBookRecommend(boolean keyBookRecommend) {
        this.keyBookRecommend = keyBookRecommend;
    }

    /**
     * This boolean is read through a get-prefixed accessor, unlike isMore and isShowTitle, so code
     * looking for an is-prefixed getter will not find one for it.
     */
    public boolean getPromotionTimeFlag() {
        return promotionTimeFlag;
    }

    public void setPromotionTimeFlag(boolean promotionTimeFlag) {
        this.promotionTimeFlag = promotionTimeFlag;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getExpireEndTime() {
        return expireEndTime;
    }

    public void setExpireEndTime(long expireEndTime) {
        this.expireEndTime = expireEndTime;
    }

    /**
     * Returns the list object itself, so adding or removing through it changes this section. It is
     * null when no items were set.
     */
    public List<StoreItemInfo> getItems() {
        return items;
    }

    public void setItems(List<StoreItemInfo> items) {
        this.items = items;
    }

    /** True when the section lists at least one item. */
    public boolean isContainsData() {
        // A null list gives false without calling isEmpty, an empty list gives false, and a list
        // of one item gives true.
        return items != null && !items.isEmpty();
    }

    public int getRankStyle() {
        return rankStyle;
    }

    public void setRankStyle(int rankStyle) {
        this.rankStyle = rankStyle;
    }
}
