package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * A text row of the wait-to-unlock list ("desc" or "empty").
 */
public class NewWaitBookDescInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String desc;

    public NewWaitBookDescInfo(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
