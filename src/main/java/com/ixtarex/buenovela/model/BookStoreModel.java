/*
 * Holds one page of book store sections and prepares it for display. checkSupport walks records
 * once, gives each supported section a view type based on its style string, and removes sections
 * with a null or empty style, an unknown style or too few items. It then stamps each section with
 * the layer id, returns the index of the last you-may-like section and sets needHeader on page 1.
 * Call it after records is filled and before reading records or isNeedHeader.
 */
package com.ixtarex.buenovela.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import app.util4.ListUtils;

public class BookStoreModel implements Serializable {

    private static final long serialVersionUID = -8516427255903630498L;

    /**
     * Paging fields are stored as received; checkSupport neither reads nor changes them.
     */
    private int current;
    private int size;
    private int pages;
    private int total;
    /**
     * checkSupport removes entries from this list in place, so it must be a mutable list.
     */
    private List<SectionInfo> records;
    private String checkRefreshDate;
    /**
     * Overwritten by checkSupport with its argument whenever records is not empty.
     */
    private String layerId;
    private String freeStoreTip;
    private boolean needHeader;

    // 按样式设置viewType，移除不支持的模块；返回推荐模块的index
    public String checkSupport(String layerId, int page) {
        // When ListUtils.isEmpty reports records empty, the method returns an empty id and leaves
        // layerId and needHeader untouched.
        if (ListUtils.isEmpty(records)) {
            return "";
        }
        // Stays empty unless a RECOMMEND_MAY_YOU_LIKE or FREE_YOU_MAY_LIKE section is seen; if
        // there are several, the last one's index wins.
        String nextId = "";
        this.layerId = layerId;
        // Removal goes through the iterator so the list can shrink during the loop without a
        // ConcurrentModificationException.
        for (Iterator<SectionInfo> it = records.iterator(); it.hasNext(); ) {
            SectionInfo sectionInfo = it.next();
            // This check must come before the switch, because switching on a null String throws
            // NullPointerException.
            if (null == sectionInfo || TextUtils.isEmpty(sectionInfo.getStyle())) {
                it.remove();
                continue;
            }

            // Matching is exact and case-sensitive, so a style such as banner in lower case falls
            // to default and is removed. BOOK3X1 and BOOK_BIG_COVER both map to view type 2.
            switch (sectionInfo.getStyle()) {
                case "BANNER":
                    sectionInfo.setViewType(5);
                    break;
                case "BOOK3X1":
                    sectionInfo.setViewType(2);
                    break;
                case "BOOK_BIG_COVER":
                    sectionInfo.setViewType(2);
                    break;
                case "THEME_LIST":
                    sectionInfo.setViewType(4);
                    break;
                case "TAG_MODULE":
                    sectionInfo.setViewType(8);
                    break;
                case "RECOMMEND_MAY_YOU_LIKE":
                    // The section stays with type 12, and its index becomes the returned id.
                    nextId = sectionInfo.getIndex();
                    sectionInfo.setViewType(12);
                    break;
                case "SLIDE_BANNER_1":
                    sectionInfo.setViewType(11);
                    break;
                case "SECOND_LIST_SINGLE_BOOK":
                    sectionInfo.setViewType(10);
                    break;
                case "BOOK_TITLE_PACKAGE":
                    sectionInfo.setViewType(1);
                    break;
                case "SLIDE_BANNER":
                    sectionInfo.setViewType(6);
                    break;
                case "BUENOVELA_BOOK6X1":
                    sectionInfo.setViewType(9);
                    break;
                case "VAJRA_ICON":
                    sectionInfo.setViewType(22);
                    break;
                case "FREE_YOU_MAY_LIKE":
                    nextId = sectionInfo.getIndex();
                    sectionInfo.setViewType(21);
                    break;
                case "BOOK_ONE_DES":
                    sectionInfo.setViewType(15);
                    break;
                case "BOOK_2_3x1":
                    // Only a non-empty item list below the minimum removes the section: with 3
                    // items it is removed, with 5 it stays as type 14, and an empty list also
                    // stays. BOOK_RANK and FREE_RANK use a minimum of 4, and FREE_NEWEST uses 5.
                    if (!ListUtils.isEmpty(sectionInfo.items) && sectionInfo.items.size() < 5) {
                        it.remove();
                    } else {
                        sectionInfo.setViewType(14);
                    }
                    break;
                case "BOOK_MIDDLE_LARGE":
                    sectionInfo.setViewType(17);
                    break;
                case "BOOK_SLIDE":
                    sectionInfo.setViewType(16);
                    break;
                case "BANNER_DISCOUNT_FREE":
                    sectionInfo.setViewType(13);
                    break;
                case "FREE_READ_FREELY_24":
                    sectionInfo.setViewType(18);
                    break;
                case "BOOK_RANK":
                    if (!ListUtils.isEmpty(sectionInfo.items) && sectionInfo.items.size() < 4) {
                        it.remove();
                    } else {
                        sectionInfo.setViewType(7);
                    }
                    break;
                case "FREE_RANK":
                    if (!ListUtils.isEmpty(sectionInfo.items) && sectionInfo.items.size() < 4) {
                        it.remove();
                    } else {
                        sectionInfo.setViewType(19);
                    }
                    break;
                case "FREE_NEWEST":
                    if (!ListUtils.isEmpty(sectionInfo.items) && sectionInfo.items.size() < 5) {
                        it.remove();
                    } else {
                        sectionInfo.setViewType(20);
                    }
                    break;
                case "BOOK_LIST_4x2_RAW":
                    sectionInfo.setViewType(51);
                    break;
                case "BOOK_LIST_3x1_RAW":
                    sectionInfo.setViewType(52);
                    break;
                case "BOOK_ALGORITHM_YOU_LIKE_RAW":
                    sectionInfo.setViewType(53);
                    break;
                case "BOOK_ALGORITHM_RANK":
                    sectionInfo.setViewType(50);
                    break;
                case "ALGORITHM_MAY_LIKE":
                    sectionInfo.setViewType(28);
                    break;
                case "SHORT_STORE_INDEX_EDITOR_RECOMMEND":
                    sectionInfo.setViewType(40);
                    break;
                case "SHORT_STORE_DAILY_NEW":
                    sectionInfo.setViewType(43);
                    break;
                case "SHORT_ALGORITHM_MAY_LIKE":
                    sectionInfo.setViewType(36);
                    break;
                case "SHORT_TOP_HOT":
                    sectionInfo.setViewType(35);
                    break;
                case "SHORT_STORE_YOU_MIGHT_LIKE":
                    sectionInfo.setViewType(41);
                    break;
                case "SHORT_STORE_EDITOR_RECOMMEND_LIST":
                    sectionInfo.setViewType(42);
                    break;
                case "SHORT_STORE_INDEX_RANK":
                    sectionInfo.setViewType(39);
                    break;
                // Unknown styles are dropped rather than shown with a default view type.
                default:
                    it.remove();
            }
            // Runs for every section that passed the null check, including ones just removed,
            // which no longer appear in records.
            sectionInfo.setLayerId(layerId);

        }

        // Only page 1 sets needHeader, from the first remaining section: false when it is a
        // SLIDE_BANNER (type 6), true otherwise. Other pages, or a page with every section
        // removed, keep the previous value.
        if (page == 1 && records.size() > 0) {
            needHeader = records.get(0).getViewType() != 6;
        }
        return nextId;
    }

    public String getCheckRefreshDate() {
        return checkRefreshDate;
    }

    public int getCurrent() {
        return current;
    }

    public String getFreeStoreTip() {
        return freeStoreTip;
    }

    public String getLayerId() {
        return layerId;
    }

    public int getPages() {
        return pages;
    }

    public List<SectionInfo> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Reflects the last page-1 checkSupport call, or false if none ran and the setter was never
     * called.
     */
    public boolean isNeedHeader() {
        return needHeader;
    }

    public void setCheckRefreshDate(String checkRefreshDate) {
        this.checkRefreshDate = checkRefreshDate;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setFreeStoreTip(String freeStoreTip) {
        this.freeStoreTip = freeStoreTip;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public void setNeedHeader(boolean needHeader) {
        this.needHeader = needHeader;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<SectionInfo> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
