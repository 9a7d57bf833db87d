package app.reader;

import com.ixtarex.buenovela.ui.reader.ReaderActivity;

/**
 * Immutable pair of a reader activity and an int value.
 */
public final class ReaderLaunchParams {
    public final ReaderActivity activity;
    public final int value;

    public ReaderLaunchParams(ReaderActivity activity, int value) {
        this.activity = activity;
        this.value = value;
    }
}
