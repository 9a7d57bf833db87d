package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * A book type that a writer can pick; nothing reads its fields.
 */
public class WriterBookGenreInfo implements Serializable {

    private static final long serialVersionUID = 1L;


}
