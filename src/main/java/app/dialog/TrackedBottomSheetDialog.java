/*
 * A bottom sheet that logs a display event with page and module each time it is shown, except for
 * the loading page.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.analytics.BigDataReporter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

public final class TrackedBottomSheetDialog extends BottomSheetDialog {
    public final String module = "";
    public String page = "";

    public TrackedBottomSheetDialog(@NonNull Context context) {
        super(context, 2132018424);
    }

    @Override
    public final void show() {
        // Any exception from showing or logging is swallowed, so a failed show records no event
        // and does not reach the caller.
        try {
            super.show();
            // An empty page falls back to this class's simple name, so the event always carries a
            // page value.
            if (TextUtils.isEmpty(page)) {
                page = TrackedBottomSheetDialog.class.getSimpleName();
            }
            // A page named LoadingDialog is shown without logging.
            if (!TextUtils.equals("LoadingDialog", page)) {
                final HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("page", page);
                hashMap.put("module", module);
                BigDataReporter.getInstance().logEvent("tczs", hashMap);
            }
        } catch (final Exception ignored) {}
    }
}
