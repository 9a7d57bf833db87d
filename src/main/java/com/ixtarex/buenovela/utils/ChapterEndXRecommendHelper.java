/*
 * Decides at which chapter ends of a book the recommendation module appears and, for module style
 * "3", which of those spots use the large or the small layout. shownIndex and styleMap are built
 * once on the first positive shouldShow and kept until setBookId switches to another book.
 */
package com.ixtarex.buenovela.utils;

import android.text.TextUtils;

import com.ixtarex.buenovela.model.ChapterEndXRecommendVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 阅读页章末推荐模块，辅助判断工具
 */
public class ChapterEndXRecommendHelper {

    public ChapterEndXRecommendVo vo;
    public String bookId = "";
    /**
     * -1 means no spot has been shown yet; once set, it stops styleMap from being rebuilt.
     */
    public int shownIndex = -1;
    public Map<Integer, Boolean> styleMap = new HashMap<>();
    public Map<Integer, String> texts = new HashMap<>();

    public ChapterEndXRecommendHelper(ChapterEndXRecommendVo vo) {
        this.vo = vo;
        shownIndex = -1;
        styleMap.clear();
        texts.clear();
    }

    /**
     * 判断推荐模块是否应该显示
     *
     * @param index      list中的起始index
     * @param chapter    章节号
     * @param lengthType 章节篇幅类型
     */
    public boolean shouldShow(int index, int chapter, int lengthType, String bookId) {
        if (vo == null) {
            return false;
        }
        if (!vo.isEnableByLengthType(lengthType)) {
            return false;
        }
        if (vo.getShowStartChapter() > chapter) {
            return false;
        }
        // Offset of the first eligible spot: with showStartChapter 3 and chapter 5, realIndex is
        // 2.
        int realIndex = chapter - vo.getShowStartChapter();
        if (index < realIndex) {
            return false;
        }
        if (index == realIndex) {
            if (this.shownIndex == -1) {
                if (TextUtils.equals(vo.getModuleStyle(), "3")) {
                    int interval = vo.getShowInterval();
                    if (interval < 1) {
                        interval = 1;
                    }
                    boolean last = true;
                    // Alternates large and small from realIndex onward in interval steps; with
                    // realIndex 2, chapter 5 and interval 2, this stores 2 as large and 4 as
                    // small.
                    for (int i = realIndex; i < chapter; i += interval) {
                        styleMap.put(i, last);
                        last = !last;
                    }
                }
                this.shownIndex = index;
            }
            return true;
        }
        int absIndex = Math.abs(index - realIndex);
        // Later spots need a distance from realIndex that is a positive multiple of the interval,
        // with intervals below 1 treated as 1: for realIndex 2 and interval 2, index 4 passes and
        // index 3 fails.
        if (!(absIndex > 0 && (absIndex % Math.max(1, vo.getShowInterval()) == 0))) {
            return false;
        }
        if (this.shownIndex == -1) {
            if (TextUtils.equals(vo.getModuleStyle(), "3")) {
                int interval = vo.getShowInterval();
                if (interval < 1) {
                    interval = 1;
                }
                boolean last = true;
                // When the first show lands past realIndex, the pattern is anchored at that index
                // as large and spread both ways: realIndex 0, index 4, chapter 9, interval 2 gives
                // 4 and 8 large, 6 small, then 2 small and 0 large.
                for (int i = index; i < chapter; i += interval) {
                    styleMap.put(i, last);
                    last = !last;
                }
                last = true;
                for (int i = index; i >= realIndex; i -= interval) {
                    styleMap.put(i, last);
                    last = !last;
                }
            }
            this.shownIndex = index;
        }
        return true;
    }

    public void setBookId(String bookId) {
        if (vo == null) {
            return;
        }
        // Empty ids and the current id leave state alone; only a new book clears the shown spot,
        // styles and texts.
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        if (bookId.equals(this.bookId)) {
            return;
        }
        this.bookId = bookId;

        shownIndex = -1;
        styleMap.clear();
        texts.clear();
    }

    public void putText(String text, int position) {
        texts.put(position, text);
    }

    public String getText(int position) {
        if (texts != null && texts.containsKey(position)) {
            return texts.get(position);
        }
        return "";
    }

    /**
     * Maps a stored true to 1, a stored false to 2, and a spot without an entry to -1.
     */
    public int getStyle(int chapterIndex) {
        if (styleMap != null && styleMap.containsKey(chapterIndex)) {
            boolean large = Boolean.TRUE.equals(styleMap.get(chapterIndex));
            if (large) {
                return 1;
            } else {
                return 2;
            }
        }
        return -1;
    }

}
