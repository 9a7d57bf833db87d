package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * A second-level type of a writing contest; nothing reads its fields.
 */
public class WriterActivitiesItemType implements Serializable {

    private static final long serialVersionUID = 1L;


}
