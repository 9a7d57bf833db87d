package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * A label of a writing contest; nothing reads its fields.
 */
public class WriterActivitiesItemLabel implements Serializable {

    private static final long serialVersionUID = 1L;


}
