/*
 * Declares one private int field, style, and nothing else.
 */
package com.ixtarex.buenovela.model;

public class HintModel {
    private int style;
}
