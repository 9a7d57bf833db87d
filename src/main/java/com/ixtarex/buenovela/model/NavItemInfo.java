/*
 * Carries the values of one store tab as public fields, each with a plain getter and setter that
 * read or write it with no check or conversion. Nothing here chooses between the channel fields
 * and the url; callers read whichever they need.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * One tab of the store: a native channel or a web page, with its ids for the logs.
 */
public class NavItemInfo implements Serializable {

    /**
     * Fixed, so adding fields keeps older serialized tabs readable; changing the type of an
     * existing field would not.
     */
    private static final long serialVersionUID = 1L;

    public String channelId;
    /**
     * Unset ints such as channelType and recommendType read as 0 and unset strings as null, so a
     * real 0 and a missing value look the same.
     */
    public int channelType;
    public String title;
    public String pageType;
    public String layerId;
    public String logExtStr;
    public int recommendType;
    public String url;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getLayerId() {
        return layerId;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public String getLogExtStr() {
        return logExtStr;
    }

    public void setLogExtStr(String logExtStr) {
        this.logExtStr = logExtStr;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
