/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixtarex.buenovela.model;

public class ContestActivityItemBean_$$ExternalSynthetic0 {
}
