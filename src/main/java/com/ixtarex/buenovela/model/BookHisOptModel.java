/*
 * Serializable holder for a list of book id strings, which is read and replaced whole through a
 * getter and setter.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

public class BookHisOptModel implements Serializable {

    /**
     * Package-private, so code in the same package can reach the list directly.
     */
    List<String> unPublishedBookIds;

    private static final long serialVersionUID = 9192977573686082177L;

    public List<String> getUnPublishedBookIds() {
        return unPublishedBookIds;
    }

    public void setUnPublishedBookIds(List<String> unPublishedBookIds) {
        this.unPublishedBookIds = unPublishedBookIds;
    }
}
