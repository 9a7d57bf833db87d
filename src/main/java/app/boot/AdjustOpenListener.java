package app.boot;

import app.attribution.AttributionManager;
import app.callback3.RxBus;

/**
 * Sends the adjust open-book event when attribution reports a result.
 */
public final class AdjustOpenListener implements AttributionManager.ResultCallback {

    public AdjustOpenListener() { }

    @Override
    public void onResult(String trigger) {
        // The trigger is ignored. Every result sends the same code and tag.
        RxBus.InstanceHolder.bus.postSticky(10014, "adjust_open_book");
    }
}
