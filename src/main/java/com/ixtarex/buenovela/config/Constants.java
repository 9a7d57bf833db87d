package com.ixtarex.buenovela.config;

/**
 * Holds the values 1 through 4. The fields are not final, so reads see any reassignment.
 */
public class Constants {

    public static int TYPE_1 = 1;
    public static int TYPE_2 = 2;
    public static int TYPE_3 = 3;
    public static int TYPE_4 = 4;

}
