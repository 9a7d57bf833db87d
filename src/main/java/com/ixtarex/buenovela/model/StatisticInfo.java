/*
 * Holds statistics for one book, split into six sections that all share the ItemInfo shape, plus
 * an index. Each section fills in only the counts, rates, tips or graph series that apply to it,
 * so unset fields stay at Java defaults (0, 0.0 or null). A graph series is a list of ArrayInfo
 * points. Each point keeps its value as a string, and getFloatValue turns that string into a float
 * rounded to two decimals. Each point may also carry MarkInfo labels. The four classes implement
 * Serializable, so whole statistics trees can be written and read with Java serialization.
 */
package com.ixtarex.buenovela.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class StatisticInfo implements Serializable {

    /**
     * A fixed UID keeps serialized data readable while the class shape stays compatible; changing
     * this value makes previously written data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -177726239309344154L;

    /**
     * Plain int with no range check here; it reads 0 until setIndex is called.
     */
    private int index;
    /**
     * Every section below is null until its setter runs, so callers must null-check a section
     * before reading its fields.
     */
    private ItemInfo releaseStatisticsInfo;// 发布数据
    private ItemInfo genderTypeTrendInfo;// 性别类型趋势
    private ItemInfo recommendedBoardInfoResponse;// 推荐版数据趋势
    private ItemInfo interactiveStatisticsInfo;// 互动数据
    private ItemInfo readingStatisticsInfoResponse;// 读者阅读
    private ItemInfo readTimeTrendInfoResponse;// 读时趋势


    public ItemInfo getGenderTypeTrendInfo() {
        return genderTypeTrendInfo;
    }

    public int getIndex() {
        return index;
    }

    public ItemInfo getInteractiveStatisticsInfo() {
        return interactiveStatisticsInfo;
    }

    public ItemInfo getReadTimeTrendInfoResponse() {
        return readTimeTrendInfoResponse;
    }

    public ItemInfo getReadingStatisticsInfoResponse() {
        return readingStatisticsInfoResponse;
    }

    public ItemInfo getRecommendedBoardInfoResponse() {
        return recommendedBoardInfoResponse;
    }

    public ItemInfo getReleaseStatisticsInfo() {
        return releaseStatisticsInfo;
    }

    public void setGenderTypeTrendInfo(ItemInfo genderTypeTrendInfo) {
        this.genderTypeTrendInfo = genderTypeTrendInfo;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInteractiveStatisticsInfo(ItemInfo interactiveStatisticsInfo) {
        this.interactiveStatisticsInfo = interactiveStatisticsInfo;
    }

    public void setReadTimeTrendInfoResponse(ItemInfo readTimeTrendInfoResponse) {
        this.readTimeTrendInfoResponse = readTimeTrendInfoResponse;
    }

    public void setReadingStatisticsInfoResponse(ItemInfo readingStatisticsInfoResponse) {
        this.readingStatisticsInfoResponse = readingStatisticsInfoResponse;
    }

    public void setRecommendedBoardInfoResponse(ItemInfo recommendedBoardInfoResponse) {
        this.recommendedBoardInfoResponse = recommendedBoardInfoResponse;
    }

    public void setReleaseStatisticsInfo(ItemInfo releaseStatisticsInfo) {
        this.releaseStatisticsInfo = releaseStatisticsInfo;
    }


    /**
     * One shape serves all six sections, so a given instance normally has only a few meaningful
     * fields and the rest sit at 0, 0.0 or null.
     */
    public static class ItemInfo implements Serializable {
        private static final long serialVersionUID = 3538694447217549975L;
        private int wordCount;// 总发布字数
        private int releasedDays;// 发布天数
        private int averageChapterWords;// 平均章节字数
        /**
         * Stored as an int, so the rate is a whole number rather than a fraction; this class does
         * not define its scale.
         */
        private int read3ChapterRate;// 3章留存率
        private int addInShelfCount;// 书架次数
        private int commentCount;// 评论本书 读者评论数量

        private int visitorCount;// 游客数量 推荐版作品数据
        private int viewCount;// 曝光次数 推荐版作品数据
        /**
         * The only fractional field in ItemInfo; all other metrics are ints.
         */
        private double viewCountRate;// 曝光次数提升率 推荐版作品数据
        private int notePraiseNum; // 读者点赞作品 读者点赞数

        /**
         * Null until set; the points are kept in the order the list was given, and the list is
         * stored by reference, not copied.
         */
        private List<ArrayInfo> graphData;// 曝光次数趋势图数据 推荐版作品数据
        private String recommendedBoardTips;// 推荐版tips 推荐版作品数据
        /**
         * Tip strings are returned exactly as stored and may be null.
         */
        private String readingStatisticsTips;// 读者阅读tips 读者阅读作品数据
        private String readTimeTrendTips;// 读时趋势tips 读时趋势作品数据

        /**
         * Int count that reads 0 when the source omits it.
         */
        private int gemCount; //钻石数量


        public int getAddInShelfCount() {
            return addInShelfCount;
        }

        public int getAverageChapterWords() {
            return averageChapterWords;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getGemCount() {
            return gemCount;
        }

        public List<ArrayInfo> getGraphData() {
            return graphData;
        }

        public int getNotePraiseNum() {
            return notePraiseNum;
        }

        public int getRead3ChapterRate() {
            return read3ChapterRate;
        }

        public String getReadTimeTrendTips() {
            return readTimeTrendTips;
        }

        public String getReadingStatisticsTips() {
            return readingStatisticsTips;
        }

        public String getRecommendedBoardTips() {
            return recommendedBoardTips;
        }

        public int getReleasedDays() {
            return releasedDays;
        }

        public int getViewCount() {
            return viewCount;
        }

        public double getViewCountRate() {
            return viewCountRate;
        }

        public int getVisitorCount() {
            return visitorCount;
        }

        public int getWordCount() {
            return wordCount;
        }

        public void setAddInShelfCount(int addInShelfCount) {
            this.addInShelfCount = addInShelfCount;
        }

        public void setAverageChapterWords(int averageChapterWords) {
            this.averageChapterWords = averageChapterWords;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setGemCount(int gemCount) {
            this.gemCount = gemCount;
        }

        public void setGraphData(List<ArrayInfo> graphData) {
            this.graphData = graphData;
        }

        public void setNotePraiseNum(int notePraiseNum) {
            this.notePraiseNum = notePraiseNum;
        }

        public void setRead3ChapterRate(int read3ChapterRate) {
            this.read3ChapterRate = read3ChapterRate;
        }

        public void setReleasedDays(int releasedDays) {
            this.releasedDays = releasedDays;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public void setViewCountRate(int viewCountRate) {
            this.viewCountRate = viewCountRate;
        }

        public void setVisitorCount(int visitorCount) {
            this.visitorCount = visitorCount;
        }

        public void setWordCount(int wordCount) {
            this.wordCount = wordCount;
        }
    }

    /**
     * One point of a graph series: key labels the point, and val holds its number as text.
     */
    public static class ArrayInfo implements Serializable {
        private String key;
        private String val;
        private List<MarkInfo> markInfos;

        /**
         * Parses val as a double and rounds it HALF_UP to two decimals, so "3.14159" gives 3.14
         * and "2.5" gives 2.5. new BigDecimal(double) takes the exact binary value, so "1.005"
         * becomes 1.00499… and rounds to 1.0. The final floatValue can still carry float
         * imprecision in the last digits.
         */
        public float getFloatValue() {
            // A null or empty val returns 0 without trying to parse.
            if (TextUtils.isEmpty(val)) {
                return 0;
            }
            float f = 0;
            // If val is "abc", parseDouble throws; if val is "NaN" or "Infinity", the BigDecimal
            // constructor throws. Either way the trace is printed and f stays 0, so an unparsable
            // value looks the same as "0".
            try {
                double v = Double.parseDouble(val);
                f = new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).floatValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return f;
        }

        public String getKey() {
            return key;
        }

        public List<MarkInfo> getMarkInfos() {
            return markInfos;
        }

        /**
         * Returns the raw string, with no parsing or rounding, unlike getFloatValue.
         */
        public String getValue() {
            return val;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setMarkInfos(List<MarkInfo> markInfos) {
            this.markInfos = markInfos;
        }

        public void setValue(String val) {
            this.val = val;
        }
    }

    /**
     * Label attached to a graph point, made of two free-text names.
     */
    public static class MarkInfo implements Serializable {
        private String channelName; // 渠道名称
        private String columnName; // 栏目名称

        public String getChanelName() {
            return channelName;
        }

        public String getColumnName() {
            return columnName;
        }

        public void setChanelName(String channelName) {
            this.channelName = channelName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }
    }
}
