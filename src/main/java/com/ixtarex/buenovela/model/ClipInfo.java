/*
 * Gathers the attribution data of an install or launch into one serializable record of public
 * fields with plain accessors. It holds the book and chapter target, the channel and share codes,
 * campaign, media, and click or pixel ids, plus the page URL, user agent and IP captured with
 * them. Every value except cIndex and andRef is a String, and nothing here validates or parses any
 * of them.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * Where an install or a launch came from (a shared link, the clipboard or the install referrer): the book and chapter to open, the channel and the ad click ids.
 */
public class ClipInfo implements Serializable {

    /**
     * Fixed at 1L, so Java serialization keeps reading stored forms after compatible field
     * additions, with any new field left at its default.
     */
    private static final long serialVersionUID = 1L;

    public String bookId;
    public String chapterId;
    /**
     * cIndex is an int, so an unset index reads as 0 and cannot be told apart from an explicit 0;
     * chapterId beside it is a String and may be null.
     */
    public int cIndex;
    public String channelCode;
    public String token;
    public String shareCode;
    public String campaign;
    public String media;
    public String pixelId;
    public String gclid;
    public String fbp;
    public String fbc;
    public String url;
    public String ua;
    public String ip;
    /**
     * Defaults to false, so a record built without it counts as not flagged.
     */
    public boolean andRef;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public int getcIndex() {
        return cIndex;
    }

    public void setcIndex(int cIndex) {
        this.cIndex = cIndex;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getCampaign() {
        return campaign;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getPixelId() {
        return pixelId;
    }

    public void setPixelId(String pixelId) {
        this.pixelId = pixelId;
    }

    public String getGclid() {
        return gclid;
    }

    public void setGclid(String gclid) {
        this.gclid = gclid;
    }

    public String getFbp() {
        return fbp;
    }

    public void setFbp(String fbp) {
        this.fbp = fbp;
    }

    public String getFbc() {
        return fbc;
    }

    public void setFbc(String fbc) {
        this.fbc = fbc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public boolean isAndRef() {
        return andRef;
    }

    public void setAndRef(boolean andRef) {
        this.andRef = andRef;
    }

}
