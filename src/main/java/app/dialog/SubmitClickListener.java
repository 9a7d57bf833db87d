/*
 * Submit button handler for EmailBindDialog that checks the typed address before sending it.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import toast.ToastUtils;
import app.util4.CommonUtils2;

import com.ixtarex.buenovela.R;

public final class SubmitClickListener implements View.OnClickListener {
    public final EmailBindDialog owner;

    public SubmitClickListener(EmailBindDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        AppCompatActivity activity = owner.rechargeActivity;
        // Nothing happens when the recharge activity is invalid, since the error toast below reads
        // its resources.
        if (CommonUtils2.isActivityInvalid(activity)) {
            return;
        }
        String emailText = owner.emailInput.getText().toString();
        // A valid address is submitted and logged as event 2. An invalid one shows a toast and is
        // logged as 6. Neither branch dismisses the dialog.
        if (CommonUtils2.isValidEmail(emailText)) {
            owner.submitEmail(emailText);
            EmailBindDialog.logEmailDialog(2, emailText);
        } else {
            ToastUtils.showToast(activity.getResources().getString(R.string.public_invalid_email));
            EmailBindDialog.logEmailDialog(6, emailText);
        }
    }
}
