/*
 * Groups what a writer's book page receives: the main book list, a pinned entry, a followed-book
 * count, a threshold for unlocking share, several tip strings and a follow-up task summary. The
 * class has only getters and setters and no logic, so every object field is null, and every
 * primitive is 0 or false, until it is set.
 */
package com.ixtarex.buenovela.model;

import com.ixtarex.buenovela.model.writer.FollowUpTaskInfo;

public class StoreWriterBookList {


    private WriterRecordList bookList;// 作家书籍
    private WriterRecordListItem pinnedBooks;// 置顶数据
    /**
     * Reads false when unset, so a missing value behaves like "not enabled".
     */
    private boolean startFreeBook;// 是否开通全时长栏目

    /**
     * Kept as a String, not a number, so callers must parse it before doing any arithmetic with
     * it.
     */
    private String followCount;// 关注的书籍数量
    /**
     * No code in this class compares the value against zero; the unlock check is done wherever
     * getContractWordsLimit is read.
     */
    private int contractWordsLimit;//签约授权证书字数 <=0 不解锁分享功能 > 0 解锁分享功能
    private String contractWordsLimitTips;//签约授权证未解锁时吐司
    /**
     * Free text that is returned as stored, or null.
     */
    private String splitBookWordDesc;//拆书转码提示内容

    /**
     * Null until set; it comes from the writer package, not from this one.
     */
    private FollowUpTaskInfo keyBookTaskCountInfo; //重点书的追更任务

    public WriterRecordList getBookList() {
        return bookList;
    }

    public int getContractWordsLimit() {
        return contractWordsLimit;
    }

    public String getContractWordsLimitTips() {
        return contractWordsLimitTips;
    }

    public String getFollowCount() {
        return followCount;
    }

    public FollowUpTaskInfo getKeyBookTaskCountInfo() {
        return keyBookTaskCountInfo;
    }

    public WriterRecordListItem getPinnedBooks() {
        return pinnedBooks;
    }

    public String getSplitBookWordDesc() {
        return splitBookWordDesc;
    }

    public boolean isStartFreeBook() {
        return startFreeBook;
    }

    public void setBookList(WriterRecordList bookList) {
        this.bookList = bookList;
    }

    public void setContractWordsLimit(int contractWordsLimit) {
        this.contractWordsLimit = contractWordsLimit;
    }

    public void setContractWordsLimitTips(String contractWordsLimitTips) {
        this.contractWordsLimitTips = contractWordsLimitTips;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public void setKeyBookTaskCountInfo(FollowUpTaskInfo keyBookTaskCountInfo) {
        this.keyBookTaskCountInfo = keyBookTaskCountInfo;
    }

    public void setPinnedBooks(WriterRecordListItem pinnedBooks) {
        this.pinnedBooks = pinnedBooks;
    }

    public void setSplitBookWordDesc(String splitBookWordDesc) {
        this.splitBookWordDesc = splitBookWordDesc;
    }

    public void setStartFreeBook(boolean startFreeBook) {
        this.startFreeBook = startFreeBook;
    }
}
