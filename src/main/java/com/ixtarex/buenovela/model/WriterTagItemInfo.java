package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * A tag of a tag group that a writer can pick; nothing reads its fields.
 */
public class WriterTagItemInfo implements Serializable {

    private static final long serialVersionUID = 1L;


}
