/*
 * Clickable span for PrivacyDialog's terms link. A tap passes the dialog's termsUrl to its
 * listener.
 */
package app.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.R;

public final class TermsSpan extends ClickableSpan {
    public final PrivacyDialog owner;

    public TermsSpan(PrivacyDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Passes the dialog's terms url to the listener. Tapping does nothing without a listener.
        PrivacyDialog.Listener privacyDialogListener = owner.listener;
        if (privacyDialogListener != null) {
            privacyDialogListener.onTermsClick(owner.termsUrl);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Replaces ClickableSpan's default link color and underline with the accent color and no
        // underline.
        ds.setColor(owner.getContext().getResources().getColor(R.color.colorAccent));
        ds.setUnderlineText(false);
    }
}
