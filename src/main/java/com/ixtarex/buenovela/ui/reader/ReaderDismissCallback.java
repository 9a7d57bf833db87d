package com.ixtarex.buenovela.ui.reader;

import app.util4.InAppReview;
import app.util4.UserPrefs;

/**
 * Skip and dismiss both reset the rate popup flag to false.
 */
public final class ReaderDismissCallback implements InAppReview.ReviewCallback {


    @Override
    public final void onSkip() {
        UserPrefs.setRatePopupShown(false);
    }

    @Override
    public final void onDismiss() {
        UserPrefs.setRatePopupShown(false);
    }
}
