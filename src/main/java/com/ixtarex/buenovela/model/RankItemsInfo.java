/*
 * Carries the display and tracking data for one book item in a ranking list. This covers cover,
 * name, introduction, colors, view counts, rank tag, genre and tag names, and promotion and
 * reading info. It also holds the module, layer, column, channel, experiment and session
 * identifiers attached to the item. Each field has a getter and setter that store and return the
 * value unchanged, except getRecommendSource, which routes the stored value through
 * Book.getRecommendSource. Lists are stored and returned by reference.
 */
package com.ixtarex.buenovela.model;

import com.ixtarex.buenovela.db.entity.Book;

import java.io.Serializable;
import java.util.List;

public class RankItemsInfo implements Serializable {
    private static final long serialVersionUID = 7327376990926272657L;

    private String actionType;
    private String style;
    private String type;
    private String cover;
    private String introduction;
    private String bookName;
    private String bookId;
    private String bgImg;
    private String ext;
    /**
     * Both colors default to hex strings, so a row has colors even when none is set; a setter call
     * with null replaces the default with null.
     */
    private String titleColor = "#FFFFFF";
    private String bgColor = "#8E6F6F";

    /**
     * viewCount is a raw String and viewCountDisplay below is supplied separately; neither is
     * derived from the other here.
     */
    private String viewCount;

    private String moduleId;
    private String layerId;
    private String columnId;
    /**
     * Column and channel positions are Strings, not ints, so any numeric comparison needs the
     * caller to parse them.
     */
    private String columnPos;
    private String columnName;
    private String channelId;
    private String channelPos;
    private String channelName;
    private String experimentId;
    private String pseudonym;
    /**
     * Stored as a double with no rounding or range check.
     */
    private double popVal;
    private String lastUpdateTime;
    private int bookType;
    private List<String> genreNames;
    private List<String> tagsNames;
    private String viewCountDisplay;//格式化过的观看数
    private String recommendSource;
    private String sortRule;
    private String dailyDateStr;
    private boolean dailyDateShowAllList;
    private String sessionId;
    /**
     * rankTagType and rankTagNum are ints that read 0 when never set.
     */
    private int rankTagType; // 榜单标签类型
    private String rankTagName; // 榜单名称
    private int rankTagNum; // 榜单名次
    private List<String> labels;
    /**
     * If either referenced object is not Serializable, Java serialization of this item throws
     * NotSerializableException.
     */
    private PromotionInfo promotionInfo;
    private StoreItemInfo.BookReadingInfo bookReadingInfo;

    /**
     * Public and also exposed through getLengthType and setLengthType; it starts at 1 rather than
     * 0.
     */
    public int lengthType = 1; // 书籍集数类型

    public String getActionType() {
        return actionType;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public StoreItemInfo.BookReadingInfo getBookReadingInfo() {
        return bookReadingInfo;
    }

    public int getBookType() {
        return bookType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelPos() {
        return channelPos;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getColumnPos() {
        return columnPos;
    }

    public String getCover() {
        return cover;
    }

    public String getDailyDateStr() {
        return dailyDateStr;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getExt() {
        return ext;
    }

    public List<String> getGenreNames() {
        // Returns the stored list itself, so changes the caller makes to it show up in this item.
        return genreNames;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLayerId() {
        return layerId;
    }

    public int getLengthType() {
        return lengthType;
    }

    public String getModuleId() {
        return moduleId;
    }

    public double getPopVal() {
        return popVal;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public String getRankTagName() {
        return rankTagName;
    }

    public int getRankTagNum() {
        return rankTagNum;
    }

    public int getRankTagType() {
        return rankTagType;
    }

    public String getRecommendSource() {
        // Does not return the field as stored: the value is passed to Book.getRecommendSource and
        // that result is returned. Check that method before assuming setRecommendSource followed
        // by this getter gives back the same string.
        return Book.getRecommendSource(recommendSource);
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSortRule() {
        return sortRule;
    }

    public String getStyle() {
        return style;
    }

    public List<String> getTagsNames() {
        return tagsNames;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getType() {
        return type;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getViewCountDisplay() {
        return viewCountDisplay;
    }

    public boolean isDailyDateShowAllList() {
        return dailyDateShowAllList;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookReadingInfo(StoreItemInfo.BookReadingInfo bookReadingInfo) {
        this.bookReadingInfo = bookReadingInfo;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelPos(String channelPos) {
        this.channelPos = channelPos;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setColumnPos(String columnPos) {
        this.columnPos = columnPos;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDailyDateShowAllList(boolean dailyDateShowAllList) {
        this.dailyDateShowAllList = dailyDateShowAllList;
    }

    public void setDailyDateStr(String dailyDateStr) {
        this.dailyDateStr = dailyDateStr;
    }

    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setGenreNames(List<String> genreNames) {
        // Keeps the caller's list reference without copying; later changes to that list are
        // visible through getGenreNames.
        this.genreNames = genreNames;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLabels(List<String> labels) {
        // Stores the list by reference like the other list setters; null is accepted.
        this.labels = labels;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public void setLengthType(int lengthType) {
        // Overwrites the default of 1 with any int, including 0 or negatives; no range check is
        // made.
        this.lengthType = lengthType;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setPopVal(double popVal) {
        this.popVal = popVal;
    }

    public void setPromotionInfo(PromotionInfo promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    public void setRankTagName(String rankTagName) {
        this.rankTagName = rankTagName;
    }

    public void setRankTagNum(int rankTagNum) {
        this.rankTagNum = rankTagNum;
    }

    public void setRankTagType(int rankTagType) {
        this.rankTagType = rankTagType;
    }

    public void setRecommendSource(String recommendSource) {
        // Stores the raw value; the change happens only on read, in getRecommendSource.
        this.recommendSource = recommendSource;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSortRule(String sortRule) {
        this.sortRule = sortRule;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTagsNames(List<String> tagsNames) {
        // Stores the reference as given; nothing here merges it with genreNames.
        this.tagsNames = tagsNames;
    }

    public void setTitleColor(String titleColor) {
        // Passing null here removes the white default.
        this.titleColor = titleColor;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public void setViewCountDisplay(String viewCountDisplay) {
        // Not kept in step with setViewCount; each value must be set on its own.
        this.viewCountDisplay = viewCountDisplay;
    }
}
