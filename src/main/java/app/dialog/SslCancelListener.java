/*
 * Reports event 410019 after a popup page hits an SSL error. The tag is "vipschd" when the
 * dialog's schedule type is "vipschd" and an empty string otherwise.
 */
package app.dialog;

import android.os.Build;

import app.callback3.RxBus;
import app.chapter.EventReporter;

public final class SslCancelListener
        implements ConfirmDialog2.OnCancelListener {
    public final WebPopupDialog.PopupWebViewClient client;

    public SslCancelListener(WebPopupDialog.PopupWebViewClient webViewClient) {
        this.client = webViewClient;
    }

    @Override
    public final void cancel() {
        WebPopupDialog.PopupWebViewClient client = this.client;
        // Only API 33 and up reports. On older versions, the method only null-checks the client
        // through getClass().
        if (Build.VERSION.SDK_INT >= 33) {
            String scheduleType = client.dialog.getScheduleType();
            scheduleType.getClass();
            // "schd", "sjhd" and unknown types all send the same empty tag. getScheduleType never
            // returns null, so the switch cannot throw.
            switch (scheduleType) {
                case "schd":
                    EventReporter.report(410019, "", RxBus.getDefault());
                    break;
                case "sjhd":
                    EventReporter.report(410019, "", RxBus.getDefault());
                    break;
                case "vipschd":
                    EventReporter.report(410019, "vipschd", RxBus.getDefault());
                    break;
                default:
                    EventReporter.report(410019, "", RxBus.getDefault());
                    break;
            }
            return;
        }
        client.getClass();
    }
}
