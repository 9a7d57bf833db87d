/*
 * Wraps a LabelsBean with a selection flag, a genres flag and a string key. The constructor sets
 * the bean, the selection flag and the key. isGenres starts as false, and only setGenres changes
 * it.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class SimpleLabelsBean implements Serializable {
    private LabelsBean labelsBean;
    private boolean isGenres;//是否是分类
    private boolean selectStatus;//选择状态
    private String  key;

    public String getKey() {
        return key;
    }

    public LabelsBean getLabelsBean() {
        return labelsBean;
    }

    /** The name that the tag search page uses for getLabelsBean. */
    public LabelsBean getLabels() {
        return getLabelsBean();
    }

    /** The group of the wrapped tag. */
    public long getGroupId() {
        // Dereferences labelsBean directly, so the wrapped bean must be non-null when this is
        // called. The constructor and setLabelsBean both accept null.
        return labelsBean.getGroupId();
    }

    public boolean isGenres() {
        return isGenres;
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }

    public SimpleLabelsBean(LabelsBean labelsBean, boolean selectStatus, String key) {
        this.labelsBean = labelsBean;
        this.selectStatus = selectStatus;
        this.key = key;
    }

    public void setGenres(boolean genres) {
        isGenres = genres;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLabelsBean(LabelsBean labelsBean) {
        this.labelsBean = labelsBean;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }
}
