package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * The server's answer to deleting a writer's book; the callers only need that it came.
 */
public class StoreWriteDeleteBook implements Serializable {

    private static final long serialVersionUID = 1L;


}
