/*
 * Groups a description string with a list of WriterTagItemNew entries; both are plain fields read
 * and written through accessors and start as null.
 */
package com.ixtarex.buenovela.model;

import java.util.List;

public class WriterTagItemInfoNew {

    private String description;
    private List<WriterTagItemNew> newTags;

    public String getDescription() {
        return description;
    }

    public List<WriterTagItemNew> getNewTags() {
        return newTags;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Keeps the given list by reference; it is not copied.
     */
    public void setNewTags(List<WriterTagItemNew> newTags) {
        this.newTags = newTags;
    }

}
