/*
 * Holds a tab's long id, its label text and an int position, each passed through its accessors
 * unchanged.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * One genre tab of a rank.
 */
public class ZaldeDexGenresItemInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;
    public String desc;
    /**
     * pos is 0 until set, and nothing here orders tabs by it.
     */
    public int pos;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

}
