package listener;

import android.view.View;

import com.ixtarex.buenovela.ui.wallet.WalletHistoryActivity;

/** Click on the right image of the wallet history title bar. */
public final class RightImgClickListener implements View.OnClickListener {
    public final WalletHistoryActivity activity;

    public RightImgClickListener(WalletHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Nothing in the app shows what this image opens, so a click does nothing yet.
    }
}
