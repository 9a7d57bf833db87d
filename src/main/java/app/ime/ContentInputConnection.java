/*
 * Offers rich content committed through an input connection to a ColorValue callback first. The
 * base connection handles the commit only when onCommitContent returns false, and below API 25 or
 * with null info the callback receives a null InputContentCompat.
 */
package app.ime;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import de.ColorValue;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final ColorValue callback;

    public ContentInputConnection(InputConnection base, ColorValue callback) {
        // The wrapper is not mutable, so the base connection cannot be swapped later.
        super(base, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputContentCompat compat = inputContentInfo == null || Build.VERSION.SDK_INT < 25
                ? null : new InputContentCompat(new InputContentCompat.Api25Impl(inputContentInfo));
        if (this.callback.onCommitContent(compat, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
