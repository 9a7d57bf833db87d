package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

/**
 * The end icon of an exposed dropdown menu (a TextInputLayout around an AutoCompleteTextView),
 * under its renamed name: a tap on the icon shows or hides the dropdown. w is the text view; kk
 * marks a popup that the same touch has just dismissed, so the tap does not reopen it.
 */
public final class l_2 {

    public AutoCompleteTextView w;

    public boolean kk;

    /** Whether the icon shows the dropdown as open. */
    public boolean checked;

    /** Sets the icon's open state. */
    public void ppo(boolean checked) {
        this.checked = checked;
    }

    /** Shows the dropdown when it is closed, hides it when it is open. */
    public void pll() {
        if (w == null) {
            return;
        }
        if (kk) {
            kk = false;
            return;
        }
        ppo(!checked);
        if (checked) {
            w.requestFocus();
            w.showDropDown();
        } else {
            w.dismissDropDown();
        }
    }
}
