/*
 * Holds three campaign strings as public fields with plain getters and setters and no logic. Any
 * field left unset stays null.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * The ad campaign that an install came from, as the attribution service reports it.
 */
public class BizInfo implements Serializable {

    /**
     * Fixed so serialized copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    public String campaign;
    public String campaignName;
    public String groupName;

    public String getCampaign() {
        return campaign;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

}
