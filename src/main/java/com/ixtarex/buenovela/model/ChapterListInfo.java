/*
 * Carries a list of chapter entities with book and user membership values and a wait-mode value.
 * The list and wait mode are public fields, while the membership fields go through accessors.
 */
package com.ixtarex.buenovela.model;

import com.ixtarex.buenovela.db.entity.Chapter;

import java.io.Serializable;
import java.util.List;

public class ChapterListInfo implements Serializable {
    private static final long serialVersionUID = -1936828831318415781L;
    public List<Chapter> list;
    /**
     * An int here, while the user's membership in the next field is a boolean.
     */
    private int bookMember;
    private boolean userMember;
    public int waitModel;

    public int getBookMember() {
        return bookMember;
    }

    public boolean getUserMember() {
        return userMember;
    }

    public void setBookMember(int bookMember) {
        this.bookMember = bookMember;
    }

    public void setUserMember(boolean userMember) {
        this.userMember = userMember;
    }
}
