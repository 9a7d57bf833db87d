package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * The server's answer to a profile or avatar update; the callers only need that it came.
 */
public class UpdateUserInfo implements Serializable {

    private static final long serialVersionUID = 1L;


}
