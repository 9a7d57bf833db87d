/*
 * Holds one saved reading position in a book as a plain data record with public fields and
 * matching getters and setters. The full constructor fills every field directly. convertFromGnFile
 * instead builds a mark from an open reader file, stamping it with the current clock time and
 * asking BookOpener for the position reached.
 */
package com.ixtarex.buenovela.db.entity;

import reader.xo.model.XoFile;

import app.util4.BookOpener;

public class BookMark {

    /**
     * Boxed so it can be null; convertFromGnFile never sets it, so marks built there keep a null
     * id.
     */
    public Long id;

    public String bookName;
    public String bookId;
    public long chapterId;
    public String  chapterName;
    public String  showText;
    public long markTime;//当前时间
    public long startPos;//当前进度
    public long totalPos;//进度总量

    public BookMark(Long id, String bookName, String bookId, long chapterId,
            String chapterName, String showText, long markTime, long startPos,
            long totalPos) {
        this.id = id;
        this.bookName = bookName;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.showText = showText;
        this.markTime = markTime;
        this.startPos = startPos;
        this.totalPos = totalPos;
    }

    /**
     * Copies book and chapter details from the reader file; chapterId arrives as text and must be
     * parsed, and totalLength becomes totalPos.
     */
    public static BookMark convertFromGnFile( XoFile file) {
        BookMark bookMark = new BookMark();
        bookMark.setBookId(file.bookId);
        bookMark.setBookName(file.bookName);
        // A null or non-numeric chapterId makes parseLong throw NumberFormatException; it is
        // printed and swallowed, so chapterId stays 0 and the mark is still returned.
        try {
            bookMark.setChapterId(Long.parseLong(file.chapterId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        bookMark.setChapterName(file.chapterName);
        bookMark.setShowText(file.showText);
        // The mark time is the moment the mark is built, in milliseconds since the epoch, not a
        // value read from the file.
        bookMark.setMarkTime(System.currentTimeMillis());
        bookMark.setStartPos(BookOpener.getFileProgress(file));
        bookMark.setTotalPos(file.totalLength);
        return bookMark;
    }

    /**
     * Leaves every field at its default of null or 0; convertFromGnFile starts from it before
     * filling fields through setters.
     */
    public BookMark() {
    }


    public String getBookId() {
        return this.bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return this.bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public long getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getMarkTime() {
        return this.markTime;
    }

    public void setMarkTime(long markTime) {
        this.markTime = markTime;
    }

    public String getShowText() {
        return this.showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public long getStartPos() {
        return this.startPos;
    }

    public void setStartPos(long startPos) {
        this.startPos = startPos;
    }

    public long getTotalPos() {
        return this.totalPos;
    }

    public void setTotalPos(long totalPos) {
        this.totalPos = totalPos;
    }
}
