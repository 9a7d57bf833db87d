/*
 * Pairs a long id with a boolean flag as public fields with plain accessors; an unset instance
 * holds 0 and false.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * The gender filter of the tag search.
 */
public class GenderBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;
    public boolean gender;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isGender() {
        return gender;
    }

    public void setGender(boolean gender) {
        this.gender = gender;
    }

}
