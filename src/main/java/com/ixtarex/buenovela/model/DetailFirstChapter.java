/*
 * Carries the first-chapter text for a book's detail page as public fields with plain accessors;
 * it only stores the text and never decrypts it itself.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * The first chapter that a book's detail page shows, encrypted when needDecrypt is set.
 */
public class DetailFirstChapter implements Serializable {

    private static final long serialVersionUID = 1L;

    public String bookId;
    public String chapterName;
    /**
     * Stored exactly as given; whether it is encrypted is known only from needDecrypt.
     */
    public String content;
    /**
     * Defaults to false when never set, which marks the content as not needing decryption.
     */
    public boolean needDecrypt;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isNeedDecrypt() {
        return needDecrypt;
    }

    public void setNeedDecrypt(boolean needDecrypt) {
        this.needDecrypt = needDecrypt;
    }

}
