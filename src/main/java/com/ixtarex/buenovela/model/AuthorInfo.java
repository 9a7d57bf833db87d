/*
 * Carries an author's or user's profile as public fields with plain getters and setters and no
 * logic. The follower counts are long here, and the three relationship flags are plain booleans
 * that default to false.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * An author or user as their page shows them: names, counts of books and followers, and whether the viewer follows or blocked them.
 */
public class AuthorInfo implements Serializable {

    /**
     * Fixed so serialized copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    public String id;
    public String nickname;
    public String pseudonym;
    public String email;
    public String avatar;
    public String about;
    public String role;
    public int bookCount;
    /**
     * Both counts are long numbers, so they can be compared or added without parsing; they default
     * to 0.
     */
    public long followers;
    public long following;
    public boolean author;
    /**
     * Defaults to false, so a profile without this field reads as not followed.
     */
    public boolean follow;
    /**
     * Defaults to false, so a profile without this field reads as not blocked.
     */
    public boolean pullBlack;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getBookCount() {
        return bookCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public long getFollowers() {
        return followers;
    }

    public void setFollowers(long followers) {
        this.followers = followers;
    }

    public long getFollowing() {
        return following;
    }

    public void setFollowing(long following) {
        this.following = following;
    }

    public boolean isAuthor() {
        return author;
    }

    public void setAuthor(boolean author) {
        this.author = author;
    }

    /**
     * Uses a get prefix rather than is, unlike isAuthor and isPullBlack, although it also returns
     * a boolean.
     */
    public boolean getFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isPullBlack() {
        return pullBlack;
    }

    public void setPullBlack(boolean pullBlack) {
        this.pullBlack = pullBlack;
    }

}
