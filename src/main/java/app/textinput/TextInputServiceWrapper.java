/*
 * Holds one TextInputServiceAndroid, set at construction, in a public final field for direct
 * access.
 */
package app.textinput;

import androidx.compose.ui.text.input.TextInputServiceAndroid;

public final class TextInputServiceWrapper {
    public final TextInputServiceAndroid service;

    public TextInputServiceWrapper(TextInputServiceAndroid textInputServiceAndroid) {
        this.service = textInputServiceAndroid;
    }
}
