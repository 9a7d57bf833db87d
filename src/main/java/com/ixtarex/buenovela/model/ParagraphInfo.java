/*
 * Holds a paragraph's id and its comment count, both through getters and setters.
 */
package com.ixtarex.buenovela.model;

public class ParagraphInfo {

    /**
     * Defaults to 0 until set, and there is no range check, so any int is stored.
     */
    private int commentCount;
    private String paragraphId;

    public int getCommentCount() {
        return commentCount;
    }

    public String getParagraphId() {
        return paragraphId;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setParagraphId(String paragraphId) {
        this.paragraphId = paragraphId;
    }
}
