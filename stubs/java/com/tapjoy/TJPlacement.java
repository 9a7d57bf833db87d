// Stand-in for Tapjoy (tapjoy-android-sdk, not served here): a placement. Its content is ready at once; showing it shows\n// nothing and answers shown, then dismissed.
package com.tapjoy;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private boolean contentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public void requestContent() {
        Tapjoy.MAIN.post(() -> {
            if (!Tapjoy.isConnected()) {
                listener.onRequestFailure(this, new TJError(-1, "SDK not connected"));
                return;
            }
            contentReady = true;
            listener.onRequestSuccess(this);
            listener.onContentReady(this);
        });
    }

    public boolean isContentAvailable() {
        return contentReady;
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public void showContent() {
        Tapjoy.MAIN.post(() -> {
            if (!contentReady) {
                return;
            }
            contentReady = false;
            listener.onContentShow(this);
            listener.onContentDismiss(this);
        });
    }
}
