/*
 * Holds two String-keyed maps: labels maps each key to a list of WriterTagItemInfo, and newTags
 * maps each key to one WriterTagItemInfoNew. Both maps are stored and returned by reference and
 * stay null until set.
 */
package com.ixtarex.buenovela.model;

import java.util.List;
import java.util.Map;

public class WriterTagsInfo {

    private Map<String, List<WriterTagItemInfo>> labels;
    private Map<String, WriterTagItemInfoNew> newTags;

    public Map<String, List<WriterTagItemInfo>> getLabels() {
        return labels;
    }

    public Map<String, WriterTagItemInfoNew> getNewTags() {
        return newTags;
    }

    public void setLabels(Map<String, List<WriterTagItemInfo>> labels) {
        this.labels = labels;
    }

    public void setNewTags(Map<String, WriterTagItemInfoNew> newTags) {
        this.newTags = newTags;
    }
}
