/*
 * Makes a run of text in the privacy dialog clickable. A tap hands the dialog's privacyUrl to its
 * listener and records the click for auto-tracking, and the text is drawn in a colour resource
 * with no underline.
 */
package app.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class PrivacyClickSpan extends ClickableSpan {

    public final PrivacyDialog owner;

    public PrivacyClickSpan(PrivacyDialog dialog) {
        owner = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(@NonNull View widget) {
        PrivacyDialog dialog = owner;
        PrivacyDialog.Listener listener = dialog.listener;
        if (listener != null) {
            // With no listener set, the tap is only tracked and nothing opens.
            listener.onPrivacyClick(dialog.privacyUrl);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The colour is read through the owner dialog's resources each time the paint is updated;
        // clearing the underline overrides ClickableSpan's default underlined link style.
        ds.setColor(owner.getContext().getResources().getColor(R.color.color_2676FE));
        ds.setUnderlineText(false);
    }
}
