/*
 * Pairs a content version with the ids of chapters to refresh, as public fields with plain
 * accessors; an unset version reads as 0.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * Chapters whose text changed on the server since the book's content version.
 */
public class ChapterRefreshInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public int chapterContentVersion;
    /**
     * Boxed Long ids, so an element may be null; the list itself is null until set.
     */
    public List<Long> chapterList;

    public int getChapterContentVersion() {
        return chapterContentVersion;
    }

    public void setChapterContentVersion(int chapterContentVersion) {
        this.chapterContentVersion = chapterContentVersion;
    }

    public List<Long> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<Long> chapterList) {
        this.chapterList = chapterList;
    }

}
