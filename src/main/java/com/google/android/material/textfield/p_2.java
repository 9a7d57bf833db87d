package com.google.android.material.textfield;

import android.widget.EditText;

/**
 * The clear-text end icon of a TextInputLayout, under its renamed name: io is the layout's text
 * field, which a tap on the icon empties before sa() redraws the icon.
 */
public final class p_2 {

    public TextInputLayout textInputLayout;

    public EditText io;

    /** Redraws the end icon for the field's new state. */
    public void sa() {
        if (textInputLayout != null) {
            textInputLayout.refreshEndIconDrawableState();
        }
    }
}
