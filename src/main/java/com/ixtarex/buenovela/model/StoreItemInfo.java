/*
 * Holds one store entry as plain data carried in a section's items list, with a getter and setter
 * per field that pass the value straight through. getRecommendSource is the exception: it hands
 * the stored source to Book.getRecommendSource and returns that result, so the getter and the
 * public field can give different strings. The promotion, reading list, rank and genre data hang
 * off the item as references that are null until set. Nothing here enforces which fields are
 * filled for which kind of entry.
 */
package com.ixtarex.buenovela.model;

import com.ixtarex.buenovela.db.entity.Book;

import java.io.Serializable;
import java.util.List;

/**
 * One item of a store section: a book, or a link with its action, with what its card shows and the ids that its logs carry.
 */
public class StoreItemInfo implements Serializable {

    /**
     * Java serialization checks this number on reading, so changing it breaks loading of items
     * stored earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The numeric id is separate from the string bookId, and neither is derived from the other
     * here.
     */
    public long id;
    public String bookId;
    public String bookName;
    /**
     * name sits beside bookName as a distinct field, so setting one leaves the other unchanged.
     */
    public String name;
    public String cover;
    public String image;
    public String introduction;
    public String pseudonym;
    public String language;
    /**
     * action and actionType are raw strings passed through unchanged.
     */
    public String action;
    public String actionType;
    public String linkedActivityId;
    public String moduleId;
    /**
     * Holds the raw source exactly as set; only getRecommendSource converts it.
     */
    public String recommendSource;
    public String sessionId;
    public String experimentId;
    public String ext;
    public String extStr;
    public int channelId;
    public int columnId;
    public List<String> labels;
    /**
     * freeBook, member, bookType and lengthType are ints kept exactly as set. No constants here
     * name their values, and each is 0 when unset.
     */
    public int freeBook;
    public int member;
    public int bookType;
    public int lengthType;
    /**
     * viewCountDisplay and ratings are strings, so this class does no number parsing or
     * formatting.
     */
    public String viewCountDisplay;
    public String ratings;
    public String descTxt;
    /** The line under descTxt. */
    public String subDescTxt;
    /**
     * Each of these ints is 0 until set.
     */
    public int bookNameLineCount;
    /**
     * This is an int, not a boolean, and it is 0 when unset.
     */
    public int hideViewCountView;
    public int rankTagType;
    /**
     * rankTagType, rankTagName and rankTagNum are three separate fields, and nothing keeps them in
     * step.
     */
    public String rankTagName;
    public int rankTagNum;
    /**
     * Java serialization of an item also writes these nested objects and the lists below, so
     * whatever they hold must itself be serializable at that moment or writing the item fails.
     */
    public PromotionInfo promotionInfo;
    public BookReadingInfo bookReadingInfo;
    public ZaldeDexItemInfo zaldeDexItemInfo;
    public List<RankItemsInfo> rankItems;
    /** On a rank list's all-ranks entry (id -1): the ids of its popular books. */
    public List<String> popularBookIds;
    /**
     * Like popularBookIds, this is reachable only through the public field.
     */
    public List<ShortMayLikeTabInfo> youMightLikeGenres;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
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

    public String getLinkedActivityId() {
        return linkedActivityId;
    }

    public void setLinkedActivityId(String linkedActivityId) {
        this.linkedActivityId = linkedActivityId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /** The tracking code of the source (see Book.getRecommendSource). */
    public String getRecommendSource() {
        // The field keeps whatever setRecommendSource stored, but this returns
        // Book.getRecommendSource(recommendSource). Setting a value and reading it back may
        // therefore give a different string, and reading the field directly skips the conversion.
        // What a null source yields is up to Book.getRecommendSource.
        return Book.getRecommendSource(recommendSource);
    }

    public void setRecommendSource(String recommendSource) {
        // Stores the value unchanged; the conversion happens only on the read.
        this.recommendSource = recommendSource;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getExtStr() {
        return extStr;
    }

    public void setExtStr(String extStr) {
        this.extStr = extStr;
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

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public int getFreeBook() {
        return freeBook;
    }

    public void setFreeBook(int freeBook) {
        this.freeBook = freeBook;
    }

    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public int getLengthType() {
        return lengthType;
    }

    public void setLengthType(int lengthType) {
        this.lengthType = lengthType;
    }

    public String getViewCountDisplay() {
        return viewCountDisplay;
    }

    public void setViewCountDisplay(String viewCountDisplay) {
        this.viewCountDisplay = viewCountDisplay;
    }

    public String getRatings() {
        return ratings;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public String getDescTxt() {
        return descTxt;
    }

    public void setDescTxt(String descTxt) {
        this.descTxt = descTxt;
    }

    public int getBookNameLineCount() {
        return bookNameLineCount;
    }

    public void setBookNameLineCount(int bookNameLineCount) {
        this.bookNameLineCount = bookNameLineCount;
    }

    public int getHideViewCountView() {
        return hideViewCountView;
    }

    public void setHideViewCountView(int hideViewCountView) {
        this.hideViewCountView = hideViewCountView;
    }

    public int getRankTagType() {
        return rankTagType;
    }

    public void setRankTagType(int rankTagType) {
        this.rankTagType = rankTagType;
    }

    public String getRankTagName() {
        return rankTagName;
    }

    public void setRankTagName(String rankTagName) {
        this.rankTagName = rankTagName;
    }

    public int getRankTagNum() {
        return rankTagNum;
    }

    public void setRankTagNum(int rankTagNum) {
        this.rankTagNum = rankTagNum;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(PromotionInfo promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public BookReadingInfo getBookReadingInfo() {
        return bookReadingInfo;
    }

    public void setBookReadingInfo(BookReadingInfo bookReadingInfo) {
        this.bookReadingInfo = bookReadingInfo;
    }

    public ZaldeDexItemInfo getZaldeDexItemInfo() {
        return zaldeDexItemInfo;
    }

    public void setZaldeDexItemInfo(ZaldeDexItemInfo zaldeDexItemInfo) {
        this.zaldeDexItemInfo = zaldeDexItemInfo;
    }

    public List<RankItemsInfo> getRankItems() {
        // Returns the list itself, so callers that change it change the item.
        return rankItems;
    }

    public void setRankItems(List<RankItemsInfo> rankItems) {
        this.rankItems = rankItems;
    }

    /** The reading list that an editor's item opens. */
    public static class BookReadingInfo implements Serializable {
        /**
         * Java serialization checks this number when loading a nested reading list.
         */
        private static final long serialVersionUID = 1L;

        /**
         * These four fields have getters but no setters, so they can be set only by assigning the
         * public fields directly.
         */
        public int id;
        public String title;
        public String synopsis;
        public String readingListCover;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public String getReadingListCover() {
            return readingListCover;
        }
    }
}
