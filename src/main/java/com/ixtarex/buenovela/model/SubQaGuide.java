/*
 * Pairs a phrase of text with a target url and an int jump type, all three passing through their
 * accessors unchanged.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * A phrase of the subscription help text that links to a page.
 */
public class SubQaGuide implements Serializable {

    private static final long serialVersionUID = 1L;

    public String content;
    public String url;
    /**
     * This is a raw int with no named constants here, and it is 0 when unset, so callers compare
     * it against whatever numbers they expect.
     */
    public int jumpType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

}
