/*
 * Holds a single passed flag, false unless set.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class RcptVFModel implements Serializable {
    private static final long serialVersionUID = -4924955578264035943L;
    public boolean passed;
}
