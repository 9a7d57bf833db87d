/*
 * Wraps a single ranking book-list content object that has a getter but no setter.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class RankListBookListModel implements Serializable {

    private static final long serialVersionUID = 3499997258827866671L;

    private RankListBookContentInfo content;

    public RankListBookContentInfo getContent() {
        return content;
    }
}
