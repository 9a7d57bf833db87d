/*
 * Wraps one ZaldeDexListBookContentInfo read through getContent. There is no setter, so nothing in
 * this class assigns the field.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class ZaldeDexModel implements Serializable {
    private static final long serialVersionUID = 8776704377019825180L;

    public ZaldeDexListBookContentInfo getContent() {
        return content;
    }

    private ZaldeDexListBookContentInfo content;

}
