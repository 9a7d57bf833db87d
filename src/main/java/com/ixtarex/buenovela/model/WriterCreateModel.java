package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * The server's answer to creating or updating a writer's book; the callers only need that it came.
 */
public class WriterCreateModel implements Serializable {

    private static final long serialVersionUID = 1L;


}
