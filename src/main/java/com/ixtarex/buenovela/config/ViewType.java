/*
 * Declares an empty class with no members, constants or state.
 */
package com.ixtarex.buenovela.config;

public class ViewType {
}
