package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final AuthorizationStyle1Dialog owner;

    public DismissClickListener(AuthorizationStyle1Dialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // A click reports onCancel, whereas a cancel through the dialog listener reports
        // onBack.
        if (owner.callback != null) {
            owner.callback.onCancel();
        }
        // Stops the tip animation and dismisses only while the activity still exists.
        if (owner.activity != null && !owner.activity.isDestroyed()) {
            owner.stopPointTipsAnimation();
            owner.dismiss();
        }
    }
}
