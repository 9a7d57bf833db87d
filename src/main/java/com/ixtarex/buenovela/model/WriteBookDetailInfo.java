/*
 * Describes one book as a writer edits it: identity, cover, pseudonym, introduction, audience,
 * rating and status strings, and four lists of numeric category or tag ids. There is no logic,
 * only accessors, so every reference field is null and every int is 0 until it is set.
 */
package com.ixtarex.buenovela.model;

import java.util.List;

public class WriteBookDetailInfo {
    /**
     * An int, while bookId and authorId are Strings, so ids of different kinds are not
     * interchangeable.
     */
    private int bookCoverId;
    private String contractStatus;
    private String introduction;
    private String language;
    /**
     * An int flag; nothing here limits it to 0 or 1.
     */
    private int mature; //是否是18+ 0否1是
    /**
     * A String, even though it holds numeric codes, so comparisons must be done against "1" or "2"
     * as text.
     */
    private String novelType; //筛选类型：1连载、2短篇
    private String pseudonym;
    private String ratings;
    /**
     * status, contractStatus, writeStatus and period are all free Strings, and this class defines
     * no set of allowed values for them.
     */
    private String status;
    private String targetAudience;
    private String writeStatus; //书籍的阅读权限
    private String grade;//等级
    private String bookId;
    private String authorId;
    /**
     * Kept alongside cover as a second string, and nothing here keeps the two consistent.
     */
    private String bookCoverSourcePath;
    private String bookName;
    private String cover;
    /**
     * An int whose meaning is not defined in this class; unset, it reads 0.
     */
    private int free;
    private String period; //作品周期、是否在上架中
    private String protagonistGender;
    /**
     * Each id list is stored by reference and may be null, which is different from an empty list.
     */
    private List<Integer> genreIds;
    private List<Integer> typeOneIds;
    private List<Integer> typeTwoIds;
    /**
     * Integer elements, while WriterBookDetail.activityIds uses String, so ids from different
     * lists need converting before they are compared.
     */
    private List<Integer> newTagsIds;


    public String getAuthorId() {
        return authorId;
    }

    public int getBookCoverId() {
        return bookCoverId;
    }

    public String getBookCoverSourcePath() {
        return bookCoverSourcePath;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getCover() {
        return cover;
    }

    public int getFree() {
        return free;
    }

    public List<Integer> getGenreIds() {
        return genreIds;
    }

    public String getGrade() {
        return grade;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLanguage() {
        return language;
    }

    public int getMature() {
        return mature;
    }

    public List<Integer> getNewTagsIds() {
        return newTagsIds;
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

    public String getStatus() {
        return status;
    }

    public String getTargetAudience() {
        return targetAudience;
    }

    public List<Integer> getTypeOneIds() {
        return typeOneIds;
    }

    public List<Integer> getTypeTwoIds() {
        return typeTwoIds;
    }

    public String getWriteStatus() {
        return writeStatus;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setBookCoverId(int bookCoverId) {
        this.bookCoverId = bookCoverId;
    }

    public void setBookCoverSourcePath(String bookCoverSourcePath) {
        this.bookCoverSourcePath = bookCoverSourcePath;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public void setGenreIds(List<Integer> genreIds) {
        this.genreIds = genreIds;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMature(int mature) {
        this.mature = mature;
    }

    public void setNewTagsIds(List<Integer> newTagsIds) {
        this.newTagsIds = newTagsIds;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetAudience(String targetAudience) {
        this.targetAudience = targetAudience;
    }

    public void setTypeOneIds(List<Integer> typeOneIds) {
        this.typeOneIds = typeOneIds;
    }

    public void setTypeTwoIds(List<Integer> typeTwoIds) {
        this.typeTwoIds = typeTwoIds;
    }

    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }
}
