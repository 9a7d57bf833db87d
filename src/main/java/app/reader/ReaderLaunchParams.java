package app.reader;

import com.ixtarex.buenovela.ui.reader.ReaderActivity;

/**
 * Immutable pair of a reader activity and the keepCount that BannerAdClearObserver reads.
 */
public final class ReaderLaunchParams {
    public final ReaderActivity activity;
    public final int keepCount;

    public ReaderLaunchParams(ReaderActivity activity, int keepCount) {
        this.activity = activity;
        this.keepCount = keepCount;
    }
}
