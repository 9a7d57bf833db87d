package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * One group of tags on the tag search page; the genre group shows each tag's description.
 */
public class GroupsBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;
    public String name;
    public boolean genres;
    public List<LabelsBean> labels;

    public GroupsBean() {
    }

    /** A group built on the device, such as the genres shown as the first group with id -1. */
    public GroupsBean(String name, List<LabelsBean> labels, long id, boolean genres) {
        this.name = name;
        this.labels = labels;
        this.id = id;
        this.genres = genres;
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

    public boolean isGenres() {
        return genres;
    }

    public void setGenres(boolean genres) {
        this.genres = genres;
    }

    public List<LabelsBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelsBean> labels) {
        this.labels = labels;
    }

}
