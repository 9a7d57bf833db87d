/*
 * Carries one string, the share link, from the response to the code that shares a book.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * The link that shares a book.
 */
public class ShareUrlModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set; the public field and both accessors read and write the same value.
     */
    public String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

}
