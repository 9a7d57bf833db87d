/*
 * Describes one tab with an int id, a description, a remark and two image strings, one for the
 * selected state and one for the unselected state. Nothing here tracks which state applies, so the
 * caller must choose between selectImg and unSelectImg.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class ShortMayLikeTabInfo implements Serializable {
    private static final long serialVersionUID = -5756642376111203338L;

    private String desc;
    private int id;
    private String remark;
    private String selectImg;
    private String unSelectImg;

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getSelectImg() {
        return selectImg;
    }

    public String getUnSelectImg() {
        return unSelectImg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelectImg(String selectImg) {
        this.selectImg = selectImg;
    }

    public void setUnSelectImg(String unSelectImg) {
        this.unSelectImg = unSelectImg;
    }
}
