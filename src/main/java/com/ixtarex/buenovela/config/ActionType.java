/*
 * Declares an empty class with no fields or methods.
 */
package com.ixtarex.buenovela.config;

public class ActionType {
}
