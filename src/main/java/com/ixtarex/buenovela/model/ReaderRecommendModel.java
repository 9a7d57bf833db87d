/*
 * Carries the reader's book-related data: status, the book and its web-scheme form, and the praise
 * count and flag. It also holds short-form user fields, chapter list version and refresh info, a
 * chapter-end link and promotion details. A native ad config and a task prompt complete it.
 * Accessors store and return values unchanged and keep no fields in sync, so callers must update
 * related fields together.
 */
package com.ixtarex.buenovela.model;

import com.ixtarex.buenovela.db.entity.Book;
import com.lib.admanager.model.TracksBean;

import java.io.Serializable;

public class ReaderRecommendModel implements Serializable {
    private static final long serialVersionUID = 3628158605919152885L;

    private String status; // 状态标记
    private Book book; //书籍详情
    private WebSchemeBook webSchemeBook; //书籍
    private String layerId;
    private long notePraiseCount; // 总点赞数
    private boolean praise; // 是否点过赞

    /**
     * These three public ints have no accessors and read 0 when not provided.
     */
    public int shortUser;
    public int shortMember;
    public int shortMemberStatus;

    // 章节列表更新状态信息
    private int chapterListVersion; // 书籍章节的版本号

    /**
     * cid is a String while chapterListVersion is an int; neither is checked against the other
     * here.
     */
    private String cid; // 章节 id
    private ChapterRefreshInfo chapterRefreshInfo;
    private ChapterLink chapterEndLink;

    // 促销活动力度
    private int promotionType; // 优惠类型
    /**
     * A long stored with no unit conversion or range check.
     */
    private long promotionEndTime; // 结束时间

    /**
     * An int with no validation in its setter; it reads 0 when not provided.
     */
    private int reductionRatio;

    /**
     * Uses the nested NativeAdConf below, a separate type from ReaderGlobalConfig.NativeAdConf.
     */
    private NativeAdConf nativeAdConf;

    private TaskPromptModel taskPrompt; // 任务气泡和红点提示

    public Book getBook() {
        return book;
    }

    public ChapterLink getChapterEndLink() {
        return chapterEndLink;
    }

    public int getChapterListVersion() {
        return chapterListVersion;
    }

    public ChapterRefreshInfo getChapterRefreshInfo() {
        return chapterRefreshInfo;
    }

    public String getCid() {
        return cid;
    }

    public String getLayerId() {
        return layerId;
    }

    public long getNotePraiseCount() {
        return notePraiseCount;
    }

    public long getPromotionEndTime() {
        return promotionEndTime;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public int getReductionRatio() {
        return reductionRatio;
    }

    public String getStatus() {
        return status;
    }

    public TaskPromptModel getTaskPrompt() {
        return taskPrompt;
    }

    public WebSchemeBook getWebSchemeBook() {
        return webSchemeBook;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    public void setChapterEndLink(ChapterLink chapterEndLink) {
        this.chapterEndLink = chapterEndLink;
    }

    public void setChapterListVersion(int chapterListVersion) {
        this.chapterListVersion = chapterListVersion;
    }

    public void setChapterRefreshInfo(ChapterRefreshInfo chapterRefreshInfo) {
        this.chapterRefreshInfo = chapterRefreshInfo;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    /**
     * Does not touch praise; to record a new praise, a caller must update both the flag and the
     * count.
     */
    public void setNotePraiseCount(long notePraiseCount) {
        this.notePraiseCount = notePraiseCount;
    }

    /**
     * Changing the flag leaves notePraiseCount as it was.
     */
    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    /**
     * Stored as given; nothing in this class compares it with the current time.
     */
    public void setPromotionEndTime(long promotionEndTime) {
        this.promotionEndTime = promotionEndTime;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setReductionRatio(int reductionRatio) {
        this.reductionRatio = reductionRatio;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskPrompt(TaskPromptModel taskPrompt) {
        this.taskPrompt = taskPrompt;
    }

    public void setWebSchemeBook(WebSchemeBook webSchemeBook) {
        this.webSchemeBook = webSchemeBook;
    }

    public NativeAdConf getNativeAdConf() {
        return nativeAdConf;
    }

    public void setNativeAdConf(NativeAdConf nativeAdConf) {
        this.nativeAdConf = nativeAdConf;
    }

    /**
     * Same fields and defaults as ReaderGlobalConfig.NativeAdConf, but a distinct class, so
     * instances cannot be passed where the other type is expected.
     */
    public static class NativeAdConf implements Serializable {
        private static final long serialVersionUID = -5024547023943194883L;
        private String adUnitId = "";
        private String chapterIndexNotShowAd = "";
        /**
         * Starts at -1 rather than 0, while the two Strings above start empty rather than null.
         */
        private int adPageIndex = -1;
        private TracksBean tracks;

        public int getAdPageIndex() {
            return adPageIndex;
        }

        public void setAdPageIndex(int adPageIndex) {
            this.adPageIndex = adPageIndex;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public String getChapterIndexNotShowAd() {
            return chapterIndexNotShowAd;
        }

        public void setChapterIndexNotShowAd(String chapterIndexNotShowAd) {
            this.chapterIndexNotShowAd = chapterIndexNotShowAd;
        }

        public TracksBean getTracks() {
            return tracks;
        }

        public void setTracks(TracksBean tracks) {
            this.tracks = tracks;
        }
    }
}
