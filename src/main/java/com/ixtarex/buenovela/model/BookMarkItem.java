/*
 * Serializable bookmark holding a chapter id, text content, mark time and start position, each
 * with a direct getter and setter.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class BookMarkItem implements Serializable {

    private static final long serialVersionUID = -3254232602645703256L;

    private String chapterId;
    private String content;
    private long markTime;
    private long startPos;

    /**
     * This constructor leaves markTime and startPos at 0; use the four-argument constructor when
     * both are known.
     */
    public BookMarkItem(String chapterId, String content) {
        this.chapterId = chapterId;
        this.content = content;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getContent() {
        return content;
    }

    public long getMarkTime() {
        return markTime;
    }

    public long getStartPos() {
        return startPos;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMarkTime(long markTime) {
        this.markTime = markTime;
    }

    public void setStartPos(long startPos) {
        this.startPos = startPos;
    }

    /**
     * @param markTime 书签标记时间
     */
    public BookMarkItem(String chapterId, String content, long markTime, long startPos) {
        // Assigns all four fields with no validation, so negative positions or times are stored as
        // given.
        this.chapterId = chapterId;
        this.content = content;
        this.markTime = markTime;
        this.startPos = startPos;
    }
}
