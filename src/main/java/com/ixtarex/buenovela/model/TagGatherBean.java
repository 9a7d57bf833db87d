/*
 * Holds four lists used to build the tag search page. genres, genderType and writeStatus share the
 * LabelsBean element type, while groups uses GroupsBean, so one piece of code that handles
 * LabelsBean can serve three of the four lists.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * Every tag the tag search page offers: genres, groups, audiences and writing states.
 */
public class TagGatherBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each list is null until set, and the getters return the lists themselves, so changes through
     * them alter this object.
     */
    public List<LabelsBean> genres;
    /**
     * groups is the only list with a different element type, so it needs its own handling.
     */
    public List<GroupsBean> groups;
    public List<LabelsBean> genderType;
    public List<LabelsBean> writeStatus;

    public List<LabelsBean> getGenres() {
        return genres;
    }

    public void setGenres(List<LabelsBean> genres) {
        this.genres = genres;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    public List<LabelsBean> getGenderType() {
        return genderType;
    }

    public void setGenderType(List<LabelsBean> genderType) {
        this.genderType = genderType;
    }

    public List<LabelsBean> getWriteStatus() {
        return writeStatus;
    }

    public void setWriteStatus(List<LabelsBean> writeStatus) {
        this.writeStatus = writeStatus;
    }

}
