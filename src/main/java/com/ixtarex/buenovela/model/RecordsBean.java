/*
 * Holds one book card of a list page as public fields with plain getters and setters, with one
 * exception: getRecommendSource does not return the stored field but passes it through
 * Book.getRecommendSource, so reading it back after setRecommendSource may give a different
 * string. The other fields cover what the card shows (names, cover, intro, counts and labels) and
 * what the logs carry (module, session, experiment and ext values); none is derived from another
 * here.
 */
package com.ixtarex.buenovela.model;

import com.ixtarex.buenovela.db.entity.Book;

import java.io.Serializable;
import java.util.List;

/**
 * One book of a list page (search results, ranks, author pages, contests) with what its card shows and the ids that its logs carry.
 */
public class RecordsBean implements Serializable {

    /**
     * Fixed, so adding fields keeps older serialized cards readable; a non-null promotionInfo must
     * itself be serializable, or writing the card throws.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id and name sit beside bookId and bookName as separate fields; nothing here fills one pair
     * from the other, so callers must read the pair that was set.
     */
    public String id;
    public String name;
    public String bookId;
    public String bookName;
    public String alias;
    /**
     * cover and image are two separate strings, both null when unset.
     */
    public String cover;
    public String image;
    public String introduction;
    public String pseudonym;
    public String language;
    public String action;
    public String actionType;
    /**
     * The three lists are kept as given and may be null; both an empty list and a missing one are
     * possible.
     */
    public List<String> labels;
    public List<String> tagsNames;
    public List<String> genreNames;
    public String writeStatus;
    public String contractStatus;
    /**
     * totalWords and viewCount are longs, so large counts fit; the display strings below are
     * stored separately and are not rebuilt when these change.
     */
    public long totalWords;
    public long viewCount;
    public String viewCountDisplay;
    public String hotCntDisplay;
    public String gemCntDisplay;
    public String chapterCntDisplay;
    /**
     * A bare int with no named values here; unset it reads as 0.
     */
    public int iconType;
    /**
     * A string, not a number, so it is shown as given and not compared numerically here.
     */
    public String ratings;
    public int commentCount;
    /**
     * freeBook and member are ints, not booleans; nothing limits them to 0 and 1.
     */
    public int freeBook;
    public int member;
    /**
     * bookType and lengthType read as 0 when unset, the same as a real code of 0.
     */
    public int bookType;
    public int lengthType;
    public String awardName;
    public String firstPreviewContent;
    /**
     * moduleId, sessionId, experimentId, ext and extStr are stored and returned as given; only
     * recommendSource changes on the way out.
     */
    public String moduleId;
    public String recommendSource;
    public String sessionId;
    public String experimentId;
    public String ext;
    public String extStr;
    public PromotionInfo promotionInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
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

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public List<String> getTagsNames() {
        return tagsNames;
    }

    public void setTagsNames(List<String> tagsNames) {
        this.tagsNames = tagsNames;
    }

    public List<String> getGenreNames() {
        return genreNames;
    }

    public void setGenreNames(List<String> genreNames) {
        this.genreNames = genreNames;
    }

    public String getWriteStatus() {
        return writeStatus;
    }

    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public long getTotalWords() {
        return totalWords;
    }

    public void setTotalWords(long totalWords) {
        this.totalWords = totalWords;
    }

    public long getViewCount() {
        return viewCount;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }

    public String getViewCountDisplay() {
        return viewCountDisplay;
    }

    public void setViewCountDisplay(String viewCountDisplay) {
        this.viewCountDisplay = viewCountDisplay;
    }

    public String getHotCntDisplay() {
        return hotCntDisplay;
    }

    public void setHotCntDisplay(String hotCntDisplay) {
        this.hotCntDisplay = hotCntDisplay;
    }

    public String getGemCntDisplay() {
        return gemCntDisplay;
    }

    public void setGemCntDisplay(String gemCntDisplay) {
        this.gemCntDisplay = gemCntDisplay;
    }

    public String getChapterCntDisplay() {
        return chapterCntDisplay;
    }

    public void setChapterCntDisplay(String chapterCntDisplay) {
        this.chapterCntDisplay = chapterCntDisplay;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public String getRatings() {
        return ratings;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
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

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public String getFirstPreviewContent() {
        return firstPreviewContent;
    }

    public void setFirstPreviewContent(String firstPreviewContent) {
        this.firstPreviewContent = firstPreviewContent;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /** The tracking code of the source (see Book.getRecommendSource). */
    public String getRecommendSource() {
        // Maps on every call and keeps the raw value in the field, so code that copies this card
        // should read the recommendSource field directly to keep the original.
        return Book.getRecommendSource(recommendSource);
    }

    public void setRecommendSource(String recommendSource) {
        // Stores the raw value untouched; the mapping happens only when it is read back.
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

    /**
     * Returns the held object itself, so changes made to it through this getter also change this
     * card.
     */
    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(PromotionInfo promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

}
