/*
 * Holds one search word with the action it opens and a hot marker, all as Strings in public fields
 * with plain accessors.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * One trending search word, with the page it opens.
 */
public class HotWord implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A single String; nothing here splits it into several tags.
     */
    public String tags;
    public String action;
    public String actionType;
    public String hotStatus;

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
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

    public String getHotStatus() {
        return hotStatus;
    }

    public void setHotStatus(String hotStatus) {
        this.hotStatus = hotStatus;
    }

}
