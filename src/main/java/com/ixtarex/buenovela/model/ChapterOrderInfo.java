/*
 * Bundles a chapter-order response: the chapters, order and book-order details, premium text, an
 * interstitial-ad config, and several status and membership codes. The static helper reads the
 * nested OrderInfo to decide whether a short-membership unlock view applies.
 */
package com.ixtarex.buenovela.model;

import com.ixtarex.buenovela.db.entity.Chapter;
import com.lib.admanager.model.ChapterEndInterstitialAds;

import java.io.Serializable;
import java.util.List;

import app.util4.ListUtils;

public class ChapterOrderInfo implements Serializable {
    private static final long serialVersionUID = -4830485688282333607L;
    public List<Chapter> list;
    public OrderInfo orderInfo;
    public BookOrderInfo bookOrderInfo;
    public PremiumTextModel premiumTextResponse;
    public Chapter indexChapter;
    public boolean needLogin;
    public boolean needOrder;
    public boolean r;
    public int member;
    public String unit;
    /**
     * Starts at 1 rather than 0, so an instance that never has this value set still reports one.
     */
    public int preloadCount = 1;
    public ChapterEndInterstitialAds chapterEndInterstitialAds;

    public String previewContent;
    public int status;
    public int style;
    public int showType;
    public int shortMemberStatus;
    public int shortMember;

    /**
     * Returns false when either the info or its orderInfo is null. Show type 5 needs a non-empty
     * pay list and show type 6 needs a non-empty member-info list. For example, type 5 with an
     * empty pay list gives false, and every other type gives false.
     */
    public static boolean isNeedShowShortUnlockView(ChapterOrderInfo chapterOrderInfo) {
        if (chapterOrderInfo != null && chapterOrderInfo.orderInfo != null) {
            if (chapterOrderInfo.orderInfo.shortMemberShowType == 5 && ListUtils.isNotEmpty(chapterOrderInfo.orderInfo.shortMemberPayList)) {
                return true;
            } else if (chapterOrderInfo.orderInfo.shortMemberShowType == 6 && ListUtils.isNotEmpty(chapterOrderInfo.orderInfo.shortMemberInfo)) {
                return true;
            }
        }
        return false;
    }

    public long getResetMinute() {
        return resetMinute;
    }

    public void setResetMinute(long resetMinute) {
        this.resetMinute = resetMinute;
    }
    public long resetMinute;
    public int waitModel;

}
