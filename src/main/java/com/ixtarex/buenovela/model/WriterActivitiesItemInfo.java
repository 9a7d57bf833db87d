/*
 * Describes one writer activity: its name, description, top award, type codes, label and type
 * lists, three links and a language. It also keeps a selectItem flag that is local state, toggled
 * through setSelectItem, and not part of the activity's data.
 */
package com.ixtarex.buenovela.model;

import java.util.List;

public class WriterActivitiesItemInfo {

    private String activityDesc; //活动简介
    private String activityName; //活动名称
    private int maxAwardAmount; //活动最大可获得金额
    /**
     * An int, while WriterBookDetail.activityIds holds Strings, so matching the two needs a
     * conversion.
     */
    private int id;
    /**
     * Int codes with no value set defined in this class.
     */
    private int mutexType; //活动类型
    /**
     * An int flag, not a boolean; it is 0 when unset.
     */
    private int onlyNewBook; //是否只能新书参加
    private List<WriterActivitiesItemType> activityTypeTwos; //活动二级类型
    private List<WriterActivitiesItemLabel> activityLabels; //标签

    /**
     * Starts false for every new instance and changes only through setSelectItem.
     */
    private boolean selectItem = false; //当前活动是否被选中

    /**
     * The three link strings are stored as given and are not checked.
     */
    private String mlink;//mlink链接
    private String url;//页面链接
    private String pcLink;//pc链接
    private String language;//语言


    public String getActivityDesc() {
        return activityDesc;
    }

    public List<WriterActivitiesItemLabel> getActivityLabels() {
        return activityLabels;
    }

    public String getActivityName() {
        return activityName;
    }

    public List<WriterActivitiesItemType> getActivityTypeTwos() {
        return activityTypeTwos;
    }

    public int getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public int getMaxAwardAmount() {
        return maxAwardAmount;
    }

    public String getMlink() {
        return mlink;
    }

    public int getMutexType() {
        return mutexType;
    }

    public int getOnlyNewBook() {
        return onlyNewBook;
    }

    public String getPcLink() {
        return pcLink;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelectItem() {
        return selectItem;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public void setActivityLabels(List<WriterActivitiesItemLabel> activityLabels) {
        this.activityLabels = activityLabels;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityTypeTwos(List<WriterActivitiesItemType> activityTypeTwos) {
        this.activityTypeTwos = activityTypeTwos;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMaxAwardAmount(int maxAwardAmount) {
        this.maxAwardAmount = maxAwardAmount;
    }

    public void setMlink(String mlink) {
        this.mlink = mlink;
    }

    public void setMutexType(int mutexType) {
        this.mutexType = mutexType;
    }

    public void setOnlyNewBook(int onlyNewBook) {
        this.onlyNewBook = onlyNewBook;
    }

    public void setPcLink(String pcLink) {
        this.pcLink = pcLink;
    }

    public void setSelectItem(boolean selectItem) {
        this.selectItem = selectItem;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
