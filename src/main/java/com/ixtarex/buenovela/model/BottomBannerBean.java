package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * One banner of the home page's bottom row; the type tells which banner view shows it.
 */
public class BottomBannerBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public int type;

    public BottomBannerBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
