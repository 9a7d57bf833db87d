/*
 * Declares an empty marker interface with no methods or constants.
 */
package com.ixtarex.buenovela.view.reader;

public interface Menuable {
}
