/*
 * Describes one social entry: an id, an image, a default URL, an int type and a set of tips
 * strings, one per suffix such as En, Es or Th. Every value is stored and returned exactly as
 * given. No method here chooses a tip or converts between fields, so that choice stays with the
 * caller.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class SocialInfo implements Serializable{
    private static final long serialVersionUID = 2645148983736173969L;

    private String socialId;
    private String socialImg;
    /**
     * Each tips field is independent: a missing one reads back as null, and nothing here falls
     * back to another suffix.
     */
    private String socialTipsEn;
    private String socialTipsEs;
    private String socialTipsFil;
    private String socialTipsFr;
    private String socialTipsIn;
    private String socialTipsPt;
    private String socialTipsRu;
    private String socialTipsTh;
    /**
     * A raw int; this class defines no constants for it and does not check its range.
     */
    private int socialType;
    /**
     * Independent of socialId and socialImg; nothing here derives one of these values from
     * another.
     */
    private String socialDefUrl;

    public String getSocialDefUrl() {
        return socialDefUrl;
    }

    public String getSocialId() {
        return socialId;
    }

    public String getSocialImg() {
        return socialImg;
    }

    public String getSocialTipsEn() {
        return socialTipsEn;
    }

    public String getSocialTipsEs() {
        return socialTipsEs;
    }

    public String getSocialTipsFil() {
        return socialTipsFil;
    }

    public String getSocialTipsFr() {
        return socialTipsFr;
    }

    public String getSocialTipsIn() {
        return socialTipsIn;
    }

    public String getSocialTipsPt() {
        return socialTipsPt;
    }

    public String getSocialTipsRu() {
        return socialTipsRu;
    }

    public String getSocialTipsTh() {
        return socialTipsTh;
    }

    public int getSocialType() {
        return socialType;
    }

    public void setSocialDefUrl(String socialDefUrl) {
        this.socialDefUrl = socialDefUrl;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public void setSocialImg(String socialImg) {
        this.socialImg = socialImg;
    }

    public void setSocialTipsEn(String socialTipsEn) {
        this.socialTipsEn = socialTipsEn;
    }

    public void setSocialTipsEs(String socialTipsEs) {
        this.socialTipsEs = socialTipsEs;
    }

    public void setSocialTipsFil(String socialTipsFil) {
        this.socialTipsFil = socialTipsFil;
    }

    public void setSocialTipsFr(String socialTipsFr) {
        this.socialTipsFr = socialTipsFr;
    }

    public void setSocialTipsIn(String socialTipsIn) {
        this.socialTipsIn = socialTipsIn;
    }

    public void setSocialTipsPt(String socialTipsPt) {
        this.socialTipsPt = socialTipsPt;
    }

    public void setSocialTipsRu(String socialTipsRu) {
        this.socialTipsRu = socialTipsRu;
    }

    public void setSocialTipsTh(String socialTipsTh) {
        this.socialTipsTh = socialTipsTh;
    }

    public void setSocialType(int socialType) {
        this.socialType = socialType;
    }
}
