/*
 * Holds the text, button label, target action and logging extra of the link at a chapter's end as
 * public fields with plain accessors; every value is a String, and nothing here checks or parses
 * them.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * The link that a chapter's end shows: a text and button leading to a book, page or action.
 */
public class ChapterLink implements Serializable {

    private static final long serialVersionUID = 1L;

    public String cid;
    public String itemId;
    public String content;
    public String btnText;
    /**
     * action and actionType are kept side by side as raw strings; whatever a given pair means is
     * decided by the code that reads them.
     */
    public String action;
    public String actionType;
    public String logExtStr;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getLogExtStr() {
        return logExtStr;
    }

    public void setLogExtStr(String logExtStr) {
        this.logExtStr = logExtStr;
    }

}
