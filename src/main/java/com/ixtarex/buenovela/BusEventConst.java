/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixtarex.buenovela;

public class BusEventConst {
}
