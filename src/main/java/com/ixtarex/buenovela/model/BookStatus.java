/*
 * String constants for book status values, which callers compare as plain text.
 */
package com.ixtarex.buenovela.model;

public class BookStatus {

    public static final String NORMAL = "NORMAL";

    public static final String DELETE = "DELETE";

    public static final String USER_DELETE = "USER_DELETE";
}
