/*
 * Describes one chapter of a book: its place in the book, neighbouring chapter ids, price and
 * purchase state, download state and local file path, reading progress and note data. Besides
 * getters and setters, a few checks read these fields together. isAvailable and isFileCanUse test
 * that the download flag is "0" and that the file exists on disk. isCharge decides from price and
 * charged whether the chapter may be read without paying more. isContentEmptyDeleted and
 * isNoteChapter test string codes held in isDownload and type.
 */
package com.ixtarex.buenovela.db.entity;

import android.text.TextUtils;

import java.io.File;
import java.util.List;

public class Chapter {
    public Long id;

    public String bookId;
    public int index;
    public String chapterName;
    public int wordNum;
    public String filePath;
    public String previewContent;
    public int price;  //章节价格
    public boolean charged;  //是否已开通
    public int prevChapterId;
    public int nextChapterId;
    public int status;
    public List<String> backupUrls;
    public String cdn; //cdn域名
    /**
     * Starts at "1", so a chapter made by the no-arg constructor fails isAvailable and
     * isFileCanUse until this is set to "0".
     */
    public String isDownload = "1"; //是否下载成功
    public String isRead = "";
    public int progress = 0; //阅读进度
    public long readTime = 0; // 阅读时间点
    public String payWay;
    public String buyWay;
    public String note;
    public boolean praise;
    public long notePraiseCount;
    /**
     * Compared by isNoteChapter; the default "0" makes a new chapter a non-note chapter.
     */
    public String type = "0";

    public String formatType = "";

    public int consumeType = 0;

    /**
     * Assigns each argument straight to its field with no checks, so the defaults on the field
     * declarations are replaced by whatever is passed.
     */
    public Chapter(Long id, String bookId, int index, String chapterName,
            int wordNum, String filePath, String previewContent, int price,
            boolean charged, int prevChapterId, int nextChapterId, int status,
            List<String> backupUrls, String cdn, String isDownload,
            String isRead, int progress, long readTime, String payWay,
            String buyWay, String note, boolean praise, long notePraiseCount,
            String type, String formatType, int consumeType) {
        this.id = id;
        this.bookId = bookId;
        this.index = index;
        this.chapterName = chapterName;
        this.wordNum = wordNum;
        this.filePath = filePath;
        this.previewContent = previewContent;
        this.price = price;
        this.charged = charged;
        this.prevChapterId = prevChapterId;
        this.nextChapterId = nextChapterId;
        this.status = status;
        this.backupUrls = backupUrls;
        this.cdn = cdn;
        this.isDownload = isDownload;
        this.isRead = isRead;
        this.progress = progress;
        this.readTime = readTime;
        this.payWay = payWay;
        this.buyWay = buyWay;
        this.note = note;
        this.praise = praise;
        this.notePraiseCount = notePraiseCount;
        this.type = type;
        this.formatType = formatType;
        this.consumeType = consumeType;
    }

    public Chapter() {
    }

    /**
     * Not a constructor parameter, so it stays null unless assigned directly.
     */
    public String content;

    public List<String> getBackupUrls() {
        return backupUrls;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBuyWay() {
        return buyWay;
    }

    public String getCdn() {
        return cdn;
    }

    public String getChapterName() {
        return chapterName;
    }

    public boolean getCharged() {
        return charged;
    }

    public int getConsumeType() {
        return consumeType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFormatType() {
        return formatType;
    }

    public Long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getIsDownload() {
        return isDownload;
    }

    public String getIsRead() {
        return isRead;
    }

    public int getNextChapterId() {
        return nextChapterId;
    }

    public String getNote() {
        return this.note;
    }

    public long getNotePraiseCount() {
        return this.notePraiseCount;
    }

    public String getPayWay() {
        return payWay;
    }

    public boolean getPraise() {
        return this.praise;
    }

    public int getPrevChapterId() {
        return prevChapterId;
    }

    public String getPreviewContent() {
        return previewContent;
    }

    public int getPrice() {
        return price;
    }

    public int getProgress() {
        return progress;
    }

    public long getReadTime() {
        return readTime;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public int getWordNum() {
        return wordNum;
    }

    /**
     * True only when the download flag is exactly "0", a path is set, and a file exists at that
     * path; it checks the disk on every call, and a null isDownload simply gives false.
     */
    public boolean isAvailable() {
        return "0".equals(isDownload) && !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    /**
     * A free chapter with price 0 always passes; a positive price passes only once charged is
     * true. Example: price 5 with charged false gives false, price 5 with charged true gives true,
     * and a negative price gives false whatever charged holds.
     */
    public boolean isCharge() {
        if (price == 0) {
            return true;
        } else {
            if (price > 0 && charged)
                return true;
            else {
                return false;
            }
        }
    }

    /**
     * TextUtils.equals accepts null, so a null flag gives false; only the three codes "2", "3" and
     * "4" give true, while the default "1" and "0" do not.
     */
    public boolean isContentEmptyDeleted() {
        return TextUtils.equals(this.isDownload, "2") ||
                TextUtils.equals(this.isDownload, "3") ||
                TextUtils.equals(this.isDownload, "4");
    }

    /**
     * Like isAvailable but also requires the file to be longer than 10 bytes, so an empty file or
     * one of exactly 10 bytes is rejected. Example: flag "0", path set and a file of 11 bytes
     * gives true; the same file at 10 bytes gives false.
     */
    public boolean isFileCanUse() {
        boolean available = false;
        if ("0".equals(isDownload) && !TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists() && file.length() > 10) {
                available = true;
            } else {
                available = false;
            }
        }
        return available;
    }
    /**
     * Matches only the exact string "1"; null or any other type value gives false.
     */
    public boolean isNoteChapter() {
        return "1".equals(this.type);
    }

    public void setBackupUrls(List<String> backupUrls) {
        this.backupUrls = backupUrls;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBuyWay(String buyWay) {
        this.buyWay = buyWay;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setCharged(boolean charged) {
        this.charged = charged;
    }

    public void setConsumeType(int consumeType) {
        this.consumeType = consumeType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFormatType(String formatType) {
        this.formatType = formatType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsDownload(String isDownload) {
        this.isDownload = isDownload;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setNextChapterId(int nextChapterId) {
        this.nextChapterId = nextChapterId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNotePraiseCount(long notePraiseCount) {
        this.notePraiseCount = notePraiseCount;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public void setPrevChapterId(int prevChapterId) {
        this.prevChapterId = prevChapterId;
    }

    public void setPreviewContent(String previewContent) {
        this.previewContent = previewContent;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWordNum(int wordNum) {
        this.wordNum = wordNum;
    }
}
