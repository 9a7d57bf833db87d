package com.ixtarex.buenovela.config;

/**
 * Holds the values 1 through 4 (not final, so reads see any reassignment) and the unlock page
 * sources.
 */
public class Constants {

    public static int TYPE_1 = 1;
    public static int TYPE_2 = 2;
    public static int TYPE_3 = 3;
    public static int TYPE_4 = 4;

    /** Where the unlock page was opened from: the reader retries the chapter, the book page opens the book. */
    public static final int PAGE_FROM_READER = 1;
    public static final int PAGE_FROM_BOOK = 2;

}
