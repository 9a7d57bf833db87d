/*
 * Pairs a drawable resource id with a message and an optional tag flag.
 */
package com.ixtarex.buenovela.model;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

public class IconModel  implements Serializable {
    @DrawableRes
    public int resId;
    public String msg;
    public boolean isShowTag;

    /**
     * Leaves isShowTag at its default of false; use the three-argument constructor to set it.
     */
    public IconModel(@DrawableRes int resId, String msg) {
        this.resId = resId;
        this.msg = msg;
    }

    public IconModel(@DrawableRes int resId, String msg, boolean isShowTag) {
        this.resId = resId;
        this.msg = msg;
        this.isShowTag = isShowTag;
    }
}
