/*
 * Limits the recommend dialog's preview text to the whole lines that fit in a given container
 * height, using the text view's line height.
 */
package app.dialog;

import app.util4.AppLogger;
import app.util4.ScreenUtils;

public final class PreviewLineLimitTask implements Runnable {
    public final int containerHeight;
    public final BookRecommendDialog dialog;

    public PreviewLineLimitTask(BookRecommendDialog dialog, int containerHeight) {
        this.dialog = dialog;
        this.containerHeight = containerHeight;
    }

    @Override
    public
    void run() {
        BookRecommendDialog bookDialog = dialog;
        int lineHeight = bookDialog.binding.preview.getLineHeight();
        // A line height of 0 leaves the limit unchanged and avoids dividing by zero. Integer
        // division drops the partial line: 500 px over 48 px lines gives 10 lines.
        if (lineHeight > 0) {
            int maxLines = containerHeight / lineHeight;
            bookDialog.binding.preview.setMaxLines(maxLines);
            if (AppLogger.debugEnabled) {
                // Debug-only log, in dp, of the preview's height and line height together with the
                // line count.
                int from = ScreenUtils.pxToDp(bookDialog.binding.preview.getHeight(), bookDialog.readerActivity);
                int to = ScreenUtils.pxToDp(lineHeight, bookDialog.readerActivity);
                AppLogger.logError("rootDialogHeight: " + from + " lineCount: " + maxLines + " lineHeight: " + to);
            }
        }
    }
}
