package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * One tag that books can carry, with the group it belongs to.
 */
public class LabelsBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;
    public String name;
    public String desc;
    public boolean hot;
    public String labelGroup;
    /** The id of the tag group (GroupsBean) the tag belongs to. */
    public long groupId;

    public long getGroupId() {
        return groupId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public String getLabelGroup() {
        return labelGroup;
    }

    public void setLabelGroup(String labelGroup) {
        this.labelGroup = labelGroup;
    }

}
