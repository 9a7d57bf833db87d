/*
 * Holds a single reference to a WriterAgeLayout, set once at construction.
 */
package com.ixtarex.buenovela.ui.writer.view;

public final class AgeLayoutHolder {
    public final WriterAgeLayout layout;

    public AgeLayoutHolder(WriterAgeLayout layout) {
        this.layout = layout;
    }
}
