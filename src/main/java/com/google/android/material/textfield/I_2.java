package com.google.android.material.textfield;

import android.widget.EditText;

/**
 * The password-toggle end icon of a TextInputLayout, under its renamed name: o is the layout's
 * text field, whose masking a tap on the icon switches before sa() redraws the icon.
 */
public final class I_2 {

    public TextInputLayout textInputLayout;

    public EditText o;

    /** Redraws the end icon for the field's new state. */
    public void sa() {
        if (textInputLayout != null) {
            textInputLayout.refreshEndIconDrawableState();
        }
    }
}
