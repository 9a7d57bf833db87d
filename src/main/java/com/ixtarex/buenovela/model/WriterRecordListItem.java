/*
 * Holds one book entry of a writer's record list as a plain mutable bean. Each private field has a
 * public getter, and all but two have a setter that stores the argument as given, with no
 * validation, conversion or derived values. Object fields start as null, ints at 0 and booleans at
 * false until something sets them, so callers must handle null strings, lists and checkInfo.
 * Several quantities appear twice, once as a number and once as a String, and nothing in the class
 * keeps such pairs in step.
 */
package com.ixtarex.buenovela.model;

import java.util.List;

/**
 * The class does not implement Serializable, unlike WritingChapterModel and XRecommend in this
 * package, so writing an instance to a Java object stream throws NotSerializableException.
 */
public class WriterRecordListItem {

    private String authorId;
    private String bookId;
    private String bookName;
    /**
     * chapterCount is a String while commentCount, followCount and likeNum are ints, so arithmetic
     * or comparison on it needs parsing first, and Integer.parseInt throws NumberFormatException
     * on a non-numeric or null value.
     */
    private String chapterCount;
    private int chapterOptimizationButtonType;
    /**
     * Holds a nested WriterCheckInfo by reference. Changes made through the object returned by
     * getCheckInfo therefore show up in this item as well.
     */
    private WriterCheckInfo checkInfo;
    private String closeReason;
    private int commentCount;
    private String contractStatus;
    private String contractSubStatusShowStatus;
    private String contractSubStatusMessage;
    private String contractType;
    private String cover;
    private int degradeStatus;
    private String exitChapterOptimizationTime;
    private int exitOptimizationButton;
    private boolean expireFlag;
    /**
     * followCount and followCountTips are set separately, so changing the int does not refresh the
     * String and the two can disagree.
     */
    private int followCount;
    private String followCountTips;
    private int free;
    private int freeBook;
    private int genderType;
    private String grade;
    /**
     * haveSplitBook is independent of splitBookId, so a true flag does not guarantee that
     * splitBookId has been set, and callers should null-check the id.
     */
    private boolean haveSplitBook;
    private String introduction;
    /**
     * The list is kept by reference and may be null or empty; the class never copies or wraps it.
     */
    private List<String> labels;
    private String language;
    /**
     * As an int this reads 0 both when it was never set and when it was set to 0, so the two cases
     * cannot be told apart here.
     */
    private int lastChapterId;
    private String lastChapterTime;
    /**
     * lastChapterTime and lastChapterTimeFromat are both plain Strings with no parsing or
     * formatting between them, so each must be set on its own.
     */
    private String lastChapterTimeFromat;
    private int likeNum;
    private String likeNumTips;
    private int mature;
    private String novelType;
    private String period;
    private String protagonistGender;
    private String pseudonym;
    private String ratings;
    private String shareUrl;
    /**
     * bookId, sourceBookId and splitBookId are unrelated Strings as far as this class goes, and no
     * check ties one to another.
     */
    private String sourceBookId;
    private String splitBookId;
    private String status;
    private String targetAudience;
    /**
     * totalWords holds any int, including negatives, up to 2,147,483,647. totalWordsFromat is not
     * recomputed when it changes.
     */
    private int totalWords;
    private String totalWordsFromat;
    /**
     * typeOneIds and typeOneNames are set separately, and nothing here ties their sizes or order
     * together. Code that pairs them by index must check both lengths, for example ids of size 3
     * with names of size 2.
     */
    private List<Integer> typeOneIds;
    private List<String> typeOneNames;
    /**
     * Like the type-one lists, typeTwoIds and typeTwoNames carry no length or order guarantee
     * between them.
     */
    private List<Integer> typeTwoIds;
    private List<String> typeTwoNames;
    private String viewCountDisplay;
    private String viewCountDisplayTips;
    private String writeStatus;
    private String writeStatusDisplay;

    public String getAuthorId() {
        return authorId;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getChapterCount() {
        return chapterCount;
    }

    public int getChapterOptimizationButtonType() {
        return chapterOptimizationButtonType;
    }

    public WriterCheckInfo getCheckInfo() {
        return checkInfo;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getContractSubStatusMessage() {
        return contractSubStatusMessage;
    }

    public String getContractSubStatusShowStatus() {
        return contractSubStatusShowStatus;
    }

    public String getContractType() {
        return contractType;
    }

    public String getCover() {
        return cover;
    }

    public int getDegradeStatus() {
        return degradeStatus;
    }

    public String getExitChapterOptimizationTime() {
        return exitChapterOptimizationTime;
    }

    public int getExitOptimizationButton() {
        return exitOptimizationButton;
    }

    public int getFollowCount() {
        return followCount;
    }

    public String getFollowCountTips() {
        return followCountTips;
    }

    public int getFree() {
        return free;
    }

    public int getFreeBook() {
        return freeBook;
    }

    public int getGenderType() {
        return genderType;
    }

    public String getGrade() {
        return grade;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * Returns the stored list itself, or null if setLabels was never called, so edits by the
     * caller change this item's state.
     */
    public List<String> getLabels() {
        return labels;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Returns 0 until setLastChapterId is called.
     */
    public int getLastChapterId() {
        return lastChapterId;
    }

    public String getLastChapterTime() {
        return lastChapterTime;
    }

    public String getLastChapterTimeFromat() {
        return lastChapterTimeFromat;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getLikeNumTips() {
        return likeNumTips;
    }

    public int getMature() {
        return mature;
    }

    public String getNovelType() {
        return novelType;
    }

    public String getPeriod() {
        return period;
    }

    public String getProtagonistGender() {
        return protagonistGender;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public String getRatings() {
        return ratings;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSourceBookId() {
        return sourceBookId;
    }

    public String getSplitBookId() {
        return splitBookId;
    }

    public String getStatus() {
        return status;
    }

    public String getTargetAudience() {
        return targetAudience;
    }

    public int getTotalWords() {
        return totalWords;
    }

    public String getTotalWordsFromat() {
        return totalWordsFromat;
    }

    public List<Integer> getTypeOneIds() {
        return typeOneIds;
    }

    public List<String> getTypeOneNames() {
        return typeOneNames;
    }

    public List<Integer> getTypeTwoIds() {
        return typeTwoIds;
    }

    public List<String> getTypeTwoNames() {
        return typeTwoNames;
    }

    public String getViewCountDisplay() {
        return viewCountDisplay;
    }

    public String getViewCountDisplayTips() {
        return viewCountDisplayTips;
    }

    public String getWriteStatus() {
        return writeStatus;
    }

    public String getWriteStatusDisplay() {
        return writeStatusDisplay;
    }

    /**
     * The is-prefixed accessor makes the bean property name expireFlag; it returns false until
     * set.
     */
    public boolean isExpireFlag() {
        return expireFlag;
    }

    /**
     * Returns false until set, whatever splitBookId holds.
     */
    public boolean isHaveSplitBook() {
        return haveSplitBook;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setChapterCount(String chapterCount) {
        this.chapterCount = chapterCount;
    }

    /**
     * Accepts any int with no range check, so the value is kept exactly as passed.
     */
    public void setChapterOptimizationButtonType(int chapterOptimizationButtonType) {
        this.chapterOptimizationButtonType = chapterOptimizationButtonType;
    }

    /**
     * Stores the reference as given, null included, without copying it.
     */
    public void setCheckInfo(WriterCheckInfo checkInfo) {
        this.checkInfo = checkInfo;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * No range check is done; the int is stored unchanged.
     */
    public void setDegradeStatus(int degradeStatus) {
        this.degradeStatus = degradeStatus;
    }

    public void setExitChapterOptimizationTime(String exitChapterOptimizationTime) {
        this.exitChapterOptimizationTime = exitChapterOptimizationTime;
    }

    public void setExitOptimizationButton(int exitOptimizationButton) {
        this.exitOptimizationButton = exitOptimizationButton;
    }

    public void setExpireFlag(boolean expireFlag) {
        this.expireFlag = expireFlag;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setFollowCountTips(String followCountTips) {
        this.followCountTips = followCountTips;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public void setFreeBook(int freeBook) {
        this.freeBook = freeBook;
    }

    public void setGenderType(int genderType) {
        this.genderType = genderType;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setHaveSplitBook(boolean haveSplitBook) {
        this.haveSplitBook = haveSplitBook;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getLabels; null is accepted.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastChapterId(int lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public void setLastChapterTime(String lastChapterTime) {
        this.lastChapterTime = lastChapterTime;
    }

    /**
     * Updates only the String copy; lastChapterTime is left as it was.
     */
    public void setLastChapterTimeFromat(String lastChapterTimeFromat) {
        this.lastChapterTimeFromat = lastChapterTimeFromat;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLikeNumTips(String likeNumTips) {
        this.likeNumTips = likeNumTips;
    }

    public void setMature(int mature) {
        this.mature = mature;
    }

    public void setNovelType(String novelType) {
        this.novelType = novelType;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setProtagonistGender(String protagonistGender) {
        this.protagonistGender = protagonistGender;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSourceBookId(String sourceBookId) {
        this.sourceBookId = sourceBookId;
    }

    public void setSplitBookId(String splitBookId) {
        this.splitBookId = splitBookId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetAudience(String targetAudience) {
        this.targetAudience = targetAudience;
    }

    /**
     * Does not touch totalWordsFromat, so both setters are needed to keep the number and its
     * String form in step.
     */
    public void setTotalWords(int totalWords) {
        this.totalWords = totalWords;
    }

    public void setTotalWordsFromat(String totalWordsFromat) {
        this.totalWordsFromat = totalWordsFromat;
    }

    /**
     * Elements are boxed Integers and may be null, and auto-unboxing a null element to int throws
     * NullPointerException.
     */
    public void setTypeOneIds(List<Integer> typeOneIds) {
        this.typeOneIds = typeOneIds;
    }

    public void setTypeOneNames(List<String> typeOneNames) {
        this.typeOneNames = typeOneNames;
    }

    public void setTypeTwoIds(List<Integer> typeTwoIds) {
        this.typeTwoIds = typeTwoIds;
    }

    public void setTypeTwoNames(List<String> typeTwoNames) {
        this.typeTwoNames = typeTwoNames;
    }

    public void setViewCountDisplay(String viewCountDisplay) {
        this.viewCountDisplay = viewCountDisplay;
    }

    public void setViewCountDisplayTips(String viewCountDisplayTips) {
        this.viewCountDisplayTips = viewCountDisplayTips;
    }

    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }

    public void setWriteStatusDisplay(String writeStatusDisplay) {
        this.writeStatusDisplay = writeStatusDisplay;
    }
}
