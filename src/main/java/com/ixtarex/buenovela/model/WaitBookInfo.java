package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * A book in the old wait-to-unlock list; nothing reads its fields.
 */
public class WaitBookInfo implements Serializable {

    private static final long serialVersionUID = 1L;


}
