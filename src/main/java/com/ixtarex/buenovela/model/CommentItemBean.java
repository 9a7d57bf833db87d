/*
 * Holds one comment as public fields with plain getters and setters and no logic. The identity
 * fields mix types: the comment id and chapter id are longs, while the book id, paragraph id and
 * user id are Strings. The boolean flags and the like and reply counts default to false and 0, so
 * a source that leaves them out yields an unliked, unreplied comment that is not hidden.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * One comment on a book, chapter or paragraph, with its author and counts.
 */
public class CommentItemBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;
    public String bookId;
    /**
     * A primitive long, so an absent chapter reads as 0 rather than null.
     */
    public long chapterId;
    public String paragraphId;
    public String userId;
    public String userNickname;
    public String userAvatar;
    public String content;
    /**
     * ctime and rate are kept as unparsed Strings, so turning them into a time or a number falls
     * to the code that uses them.
     */
    public String ctime;
    public String rate;
    /**
     * Counts are plain ints and nothing here clamps them, so a negative value passed to a setter
     * is stored as given.
     */
    public int likeNum;
    public int replyNum;
    /**
     * praise, hide, author, member and pullBlack are independent flags; nothing here keeps any
     * pair of them consistent.
     */
    public boolean praise;
    public boolean hide;
    public boolean author;
    public boolean member;
    public boolean pullBlack;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public String getParagraphId() {
        return paragraphId;
    }

    public void setParagraphId(String paragraphId) {
        this.paragraphId = paragraphId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean isAuthor() {
        return author;
    }

    public void setAuthor(boolean author) {
        this.author = author;
    }

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    /**
     * Unlike the other boolean accessors here it uses the get prefix, so callers must call
     * getPullBlack.
     */
    public boolean getPullBlack() {
        return pullBlack;
    }

    public void setPullBlack(boolean pullBlack) {
        this.pullBlack = pullBlack;
    }

}
