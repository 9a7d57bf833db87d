package app.listeners;

import android.widget.TextView;

/**
 * Runnable that sets the TextView's maxLines from its laid-out line
 * count: 2 when it has at least two lines, otherwise 3.
 */
public final class TextLineLimiter implements Runnable {

    public final TextView textView;

    public TextLineLimiter(TextView view) {
        textView = view;
    }

    @Override
    public void run() {
        // Must run after layout: before that getLineCount() is 0, which gives 3 lines. Text of two
        // or more lines is capped at 2.
        if (textView.getLineCount() >= 2) {
            textView.setMaxLines(2);
        } else {
            textView.setMaxLines(3);
        }
    }
}
