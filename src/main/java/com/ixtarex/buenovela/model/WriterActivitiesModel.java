package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * A writing contest of the writer's info; nothing reads its fields.
 */
public class WriterActivitiesModel implements Serializable {

    private static final long serialVersionUID = 1L;


}
