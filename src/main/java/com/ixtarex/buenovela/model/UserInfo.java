/*
 * Carries the user's data as public fields with accessors that neither check nor convert values.
 * Membership-related data comes as the boolean member plus three ints, shortUser, shortMember and
 * shortMemberStatus, and nothing here relates them. Callers pick the field they need and must not
 * assume that one implies another.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * The signed-in user as the server returns it at start and login: ids, token and membership.
 */
public class UserInfo implements Serializable {

    /**
     * Java serialization checks this number when reading a stored user back, so changing it breaks
     * loading.
     */
    private static final long serialVersionUID = 1L;

    public String uid;
    /**
     * The token is a plain, non-transient string field, so Java serialization writes it along with
     * the rest of the object.
     */
    public String token;
    public String avatar;
    public String email;
    /**
     * This boolean is false until set.
     */
    public boolean member;
    public int shortUser;
    /**
     * These three ints are 0 until set, and no constants here name their values.
     */
    public int shortMember;
    public int shortMemberStatus;
    /**
     * registerStatus is a String, unlike the int status fields above, so compare it as text.
     */
    public String registerStatus;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public int getShortUser() {
        return shortUser;
    }

    public void setShortUser(int shortUser) {
        this.shortUser = shortUser;
    }

    public int getShortMember() {
        return shortMember;
    }

    public void setShortMember(int shortMember) {
        this.shortMember = shortMember;
    }

    public int getShortMemberStatus() {
        return shortMemberStatus;
    }

    public void setShortMemberStatus(int shortMemberStatus) {
        this.shortMemberStatus = shortMemberStatus;
    }

    public String getRegisterStatus() {
        return registerStatus;
    }

    public void setRegisterStatus(String registerStatus) {
        this.registerStatus = registerStatus;
    }

}
