package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * Whether a web page asks for the store rating dialog, and for which gender.
 */
public class GooglePraiseDialogBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public String gender;
    public String showStatus;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

}
