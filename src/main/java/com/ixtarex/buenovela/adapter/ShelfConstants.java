/*
 * Declares a final class that has no fields or methods.
 */
package com.ixtarex.buenovela.adapter;

public final class ShelfConstants {}
