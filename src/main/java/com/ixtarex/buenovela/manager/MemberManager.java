/*
 * Holds app-wide membership state and answers whether the user currently has member benefits. Two
 * sources combine: userMember, persisted through SpData, and memberFlag, kept only in memory. For
 * the en language, these are further gated by the persisted open-English switch. Short membership
 * is tracked separately in shortMember and shortMemberStatus. A change in its status starts a
 * background database pass that flips the charged state of matching chapters. Per-language member
 * text and store visibility are read and written through SpData.
 */
package com.ixtarex.buenovela.manager;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.MemberMainDotModle;
import com.ixtarex.buenovela.model.PremiumTextModel;
import com.ixtarex.buenovela.net.BnSchedulers;
import app.util4.FileUtils;
import com.ixtarex.buenovela.utils.GsonUtils;
import app.util4.LanguageUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberManager {

    public boolean userMember = false;
    public boolean memberActive = false;
    public boolean memberPending = false;
    public boolean memberFlag = false;
    public boolean coinsV2;
    public int shortMember = 0;
    /**
     * This stays at -1 until setShortMember runs; reset sets it to 0 instead.
     */
    public int shortMemberStatus = -1;
    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread cannot
     * see a partly built instance.
     */
    public static volatile MemberManager instance;
    public PremiumTextModel premiumTextModel;
    public String memberLabel = "";

    public static MemberManager getInstance() {
        if (null == instance) {
            synchronized (MemberManager.class) {
                if (null == instance) {
                    instance = new MemberManager();
                }
            }
        }

        return instance;
    }

    public static boolean getOpenEnMember() {
        return SpData.getOpenEnMember();
    }

    public static void setOpenEnMember(boolean isChecked) {
        SpData.setOpenEnMember(isChecked);
    }

    public int getShortMemberStatus() {
        return shortMemberStatus;
    }

    /**
     * The incoming status is compared with the persisted status before SpData is overwritten
     * below; saving first would hide every transition. Only 1 to 0 and 0 to 1 trigger a chapter
     * update, so an unchanged status or any other pair updates nothing.
     */
    public synchronized void setShortMember(int shortMember, int shortMemberStatus, String memberLabel) {
        this.shortMember = shortMember;
        this.shortMemberStatus = shortMemberStatus;
        if (LogUtils.isDebuggable()) {
            LogUtils.d("ShortMemberLog shortMember : " + shortMember + ", shortMemberStatus : " + shortMemberStatus + " <<-> " + memberLabel);
        }

        //短剧会员，从开到关更新
        if (shortMemberStatus == 0 && SpData.getShortMemberStatus() == 1) {
            updateMemberChapterChargedStateByBuyWay(false, "ShortMember");
        }
        //短剧会员，从关到开更新
        if (shortMemberStatus == 1 && SpData.getShortMemberStatus() == 0) {
            updateMemberChapterChargedStateByBuyWay(true, "ShortMember");
        }

        SpData.setShortMember(shortMember);
        SpData.setShortMemberStatus(shortMemberStatus);
        SensorLog.getInstance().updateShortMember();
    }

    public boolean hasMemberOfType(int memberType) {
        // Only type 1 counts, so any other type returns false even for a member.
        return isMember() && memberType == 1;
    }

    public String getMemberText() {

        // Text is stored per language. Any language other than pt and en reads the es slot here
        // and writes it in setMemberText.
        String language = LanguageUtils.getCurrentLanguage();
        if ("pt".equals(language))
            return SpData.getMembePtLanguage();
        else if ("en".equals(language))
            return SpData.getMembeEnLanguage();
        else
            return SpData.getMembeEsLanguage();
    }

    public boolean isUserMember() {
        return userMember;
    }

    public boolean isMemberActive() {
        return memberActive;
    }

    public void reset() {
        // Clears membership and short-membership state in memory only. The SpData values,
        // memberActive, coinsV2, premiumTextModel and memberLabel keep their current values.
        this.userMember = false;
        this.memberPending = false;
        this.memberFlag = false;
        shortMember = 0;
        shortMemberStatus = 0;
    }

    public PremiumTextModel getPremiumTextModel() {
        return premiumTextModel;
    }

    public void setCoinsV2(boolean coinsV2) {
        this.coinsV2 = coinsV2;
        SpData.setCoinsV2(coinsV2);
    }

    public void setMemberText(String membe) {
        String language = LanguageUtils.getCurrentLanguage();
        if ("pt".equals(language))
            SpData.setMembePtLanguage(membe);
        else if ("en".equals(language))
            SpData.setMembeEnLanguage(membe);
        else
            SpData.setMembeEsLanguage(membe);
    }

    public boolean isShortMemberOpen() {
        return shortMember == 1 && shortMemberStatus == 1;
    }

    public boolean hasUserMemberOfType(int memberType) {
        return userMember && memberType == 1;
    }

    public int getShortMember() {
        return shortMember;
    }

    public String getMemberLabel() {
        return memberLabel;
    }

    public void setPremiumTextModel(PremiumTextModel premiumTextModel) {
        this.premiumTextModel = premiumTextModel;
    }

    public boolean isMemberEnabled() {
        // For en, this is true when the open-English switch is on and the user is not a member.
        // For other languages, it is true when memberFlag is set and the user is not a member.
        return LanguageUtils.getCurrentLanguage().equals("en") ? (getOpenEnMember() && !userMember) : (memberFlag && !userMember);
    }

    public boolean isCoinsV2() {
        return coinsV2;
    }

    public void setMemberStoreVisibility(boolean visibility) {
        SpData.setMembeStoreVisibility(visibility);
    }

    public boolean isMember() {
        if (LanguageUtils.getCurrentLanguage().equals("en")) {
            // For en, memberFlag counts only while the switch is open, but userMember always
            // counts. updateMemberActive instead gates both on the switch. Example: with en,
            // userMember true and the switch off, isMember is true but updateMemberActive is
            // false.
            return (memberFlag && getOpenEnMember()) || userMember;
        } else {
            return memberFlag || userMember;
        }
    }

    /**
     * 判断是否显示会员的第一次dot
     */
    public boolean shouldShowFirstMemberDot() {
        // The stored member text is JSON; when it is empty, showFirstMainDot keeps its default of
        // true.
        String configDotStr = MemberManager.getInstance().getMemberText();
        boolean showFirstMainDot = true;
        if (!StringUtil.isEmpty(configDotStr)) {
            MemberMainDotModle memberMainDotModle = GsonUtils.fromJson(configDotStr, MemberMainDotModle.class);
            showFirstMainDot = memberMainDotModle.getShowFirstMemberMainDot();
        }
        // updateMemberActive is evaluated first, so memberActive is refreshed on every call even
        // when the config turns the dot off.
        return updateMemberActive() && showFirstMainDot;
    }

    /**
     * 是否有可用的会员权益
     */
    public boolean isMemberAvailable() {
        return isMember();
    }

    /**
     * synchronized covers only submitting the task. Chapters are changed later on the executor, so
     * callers return before the database is updated.
     */
    public final synchronized void updateMemberChapterChargedStateByBuyWay(boolean changeState, String buyWay) {
        BnSchedulers.getSingleThreadExecutor().submit(() -> {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("MemberLog 【buyWay = " + buyWay + " >> Start change charged state = " + changeState + "】");
            }
            List<Chapter> updateChapterList = new ArrayList<>();
            // buyWay picks chapters by consume type; when none match, nothing is written.
            List<Chapter> chapterList = DBUtils.getChapterInstance().findChapterByConsumeType(buyWay);
            if (ListUtils.isEmpty(chapterList)) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.w("MemberLog buyWay = " + buyWay + " >> chapters is null. " + changeState);
                }
                return;
            }

            if (LogUtils.isDebuggable()) {
                LogUtils.i("MemberLog buyWay = " + buyWay + " >> start update chapters state = " + changeState + ", chapter size : " + chapterList.size());
            }
            for (Chapter chapter : chapterList) {
                if (null == chapter) {
                    continue;
                }
                // The cached file is deleted before filePath is cleared below, because the path is
                // lost afterwards. When granting, the path is cleared without deleting any file.
                if (!changeState) {
                    //如果取消购买，删除缓存
                    FileUtils.delete(chapter.filePath);
                }
                chapter.isDownload = "1";
                chapter.filePath = "";
                chapter.charged = changeState;
                if (LogUtils.isDebuggable()) {
                    LogUtils.i("MemberLog buyWay = " + buyWay + " >> update bookId : " + chapter.bookId + ", chapterName : " + chapter.chapterName + ", charged = " + changeState);
                }
                chapter.consumeType = 0;
                chapter.isRead = "1";
                updateChapterList.add(chapter);
            }
            if (ListUtils.isNotEmpty(updateChapterList)) {
                // All changed chapters are written in a single batch call.
                DBUtils.getChapterInstance().updateChapters(updateChapterList);
            }
            if (LogUtils.isDebuggable()) {
                LogUtils.e("MemberLog 【buyWay = " + buyWay + " >> End change charged state = " + changeState + "】");
            }
        });
    }

    public boolean updateMemberActive() {
        if (LanguageUtils.getCurrentLanguage().equals("en")) {
            // For en, the switch gates both sources here, unlike isMember, where userMember alone
            // is enough.
            memberActive = (userMember || memberFlag) && getOpenEnMember();
        } else {
            memberActive = (userMember || memberFlag);
        }

        return memberActive;
    }

    public void setUserMember(boolean userMember) {
        // This value is persisted, unlike memberFlag, which setMemberFlag keeps in memory only.
        this.userMember = userMember;
        SpData.setUserMember(userMember);
    }

    public void setMemberFlag(boolean memberFlag) {
        this.memberFlag = memberFlag;
    }

    public boolean isStoreVisible() {
        return SpData.getMembeStoreVisibility();
    }

}
