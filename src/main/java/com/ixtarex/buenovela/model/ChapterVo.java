/*
 * A chapter value that cannot change after construction: the constructor sets every field, and
 * there are only getters.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class ChapterVo implements Serializable {

    private static final long serialVersionUID = -3501667904977408729L;
    private String chapterName;
    private String content;
    private String id;
    private String language;
    private String note;
    private long publishTime;
    private int status;
    private int type;

    /**
     * All eight values are passed by position. The first five parameters are all Strings, so two
     * of them can be swapped without a compile error; keep the argument order exactly as declared.
     */
    public ChapterVo(String chapterName, String content, String id, String language,
                     String note, long publishTime, int status, int type) {
        this.chapterName = chapterName;
        this.content = content;
        this.id = id;
        this.language = language;
        this.note = note;
        this.publishTime = publishTime;
        this.status = status;
        this.type = type;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getNote() {
        return note;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

}
