package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * One tag that a writer can give a book: its id and key, its text and a hint.
 */
public class WriterTagItemNew implements Serializable {

    private static final long serialVersionUID = 1L;

    public int id;
    public String tagKey;
    public String desc;
    public String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTagKey() {
        return tagKey;
    }

    public void setTagKey(String tagKey) {
        this.tagKey = tagKey;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
