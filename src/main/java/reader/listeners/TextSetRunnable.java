/*
 * Runnable that holds a TextView and a string so the text can be applied later, delegating to
 * TextStyler.setTextIfNotEmpty when run.
 */
package reader.listeners;

import android.widget.TextView;

import app.util4.TextStyler;

public final class TextSetRunnable implements Runnable {

    public final TextView textView;
    public final String text;

    public TextSetRunnable(final TextView textView, final String text) {
        this.textView = textView;
        this.text = text;
    }

    @Override
    public void run() {
        TextStyler.setTextIfNotEmpty(textView, text);
    }
}
