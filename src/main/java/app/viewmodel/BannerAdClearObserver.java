/*
 * After a successful call, trims the reader's banner ad list against the host's keepCount; the
 * Boolean result itself is not read, and errors leave the list untouched.
 */
package app.viewmodel;

import app.network.ApiCallback;
import app.reader.ReaderLaunchParams;
import com.ixtarex.buenovela.databinding.ActivityReaderBinding;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import java.util.ArrayList;

public final class BannerAdClearObserver extends ApiCallback<Boolean> {
    public final ReaderLaunchParams readerHost;

    public BannerAdClearObserver(ReaderLaunchParams readerHost) {
        this.readerHost = readerHost;
    }

    @Override
    public final void onSuccess(final Boolean aBoolean) {
        final ReaderLaunchParams vm = readerHost;
        final ArrayList shownAds = ReaderActivity.shownEndAdKeys;
        ActivityReaderBinding binding = vm.activity.binding;
        // A null binding skips the trim.
        if (binding != null) {
            ArrayList ads = binding.bannerAd.ads;
            if (ads.size() == vm.keepCount) {
                ads.clear();
            } else {
                // Removes the first keepCount ads, so keepCount 3 with 5 ads leaves the last 2; a
                // size equal to or below keepCount, or a keepCount of 0, clears the whole list.
                if (vm.keepCount > 0 && ads.size() > vm.keepCount) {
                    ads.subList(0, vm.keepCount).clear();
                } else {
                    ads.clear();
                }
            }
        }
    }

    @Override
    public final void onError(int code, String msg) {
    }
}
