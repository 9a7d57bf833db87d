/*
 * Plain data holder that groups popular entries, a tips string, separate waiting-locked and
 * unlocked book lists, a total count and a waitUnlockConfModel object. Each is exposed through a
 * getter and setter that store or return the reference as given.
 */
package com.ixtarex.buenovela.model;

import java.util.List;

public class WaitUnlockChapterModel {

    private List<NewWaitBookPopularInfo> popular;
    private String tips;
    private List<NewWaitBookInfo> waitLockedList;
    private List<NewUnlockWaitBookInfo> unLockedList;
    /**
     * Package-private, so code in the same package can read or write it without the setter; it
     * stays 0 until set.
     */
    int totalWaitUnlockNum;
    /**
     * Public as well as exposed through the getter and setter, so it can be replaced directly;
     * null until assigned.
     */
    public waitUnlockConfModel waitUnlockConf;
    public List<NewWaitBookPopularInfo> getPopular() {
        return popular;
    }

    public String getTips() {
        return tips;
    }

    public int getTotalWaitUnlockNum() {
        return totalWaitUnlockNum;
    }

    public List<NewUnlockWaitBookInfo> getUnLockedList() {
        return unLockedList;
    }



    public List<NewWaitBookInfo> getWaitLockedList() {
        return waitLockedList;
    }

    public waitUnlockConfModel getWaitUnlockConf() {
        return waitUnlockConf;
    }

    public void setPopular(List<NewWaitBookPopularInfo> popular) {
        this.popular = popular;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTotalWaitUnlockNum(int totalWaitUnlockNum) {
        this.totalWaitUnlockNum = totalWaitUnlockNum;
    }

    public void setUnLockedList(List<NewUnlockWaitBookInfo> unLockedList) {
        this.unLockedList = unLockedList;
    }

    public void setWaitLockedList(List<NewWaitBookInfo> waitLockedList) {
        this.waitLockedList = waitLockedList;
    }

    public void setWaitUnlockConf(waitUnlockConfModel waitUnlockConf) {
        this.waitUnlockConf = waitUnlockConf;
    }
}
