package readersupport;

import com.ixtarex.buenovela.ui.reader.ReaderActivity;

/**
 * Hands the reader to its short-book end view; the view's continue-reading tap reads the activity
 * through it.
 */
public final class ShortEndListener {
    public final ReaderActivity activity;

    public ShortEndListener(ReaderActivity activity) {
        this.activity = activity;
    }
}
