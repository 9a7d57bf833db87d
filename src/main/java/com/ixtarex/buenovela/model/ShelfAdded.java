package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * The server's answer to adding a book to the shelf; the callers only need that it came.
 */
public class ShelfAdded implements Serializable {

    private static final long serialVersionUID = 1L;


}
