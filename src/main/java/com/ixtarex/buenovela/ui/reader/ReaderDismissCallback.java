package com.ixtarex.buenovela.ui.reader;

import app.util4.InAppReview;
import app.util4.UserPrefs;

/**
 * Both outcomes of the review flow, finished or failed, reset the rate popup flag to false.
 */
public final class ReaderDismissCallback implements InAppReview.ReviewCallback {


    @Override
    public final void onFinish() {
        UserPrefs.setRatePopupShown(false);
    }

    @Override
    public final void onError() {
        UserPrefs.setRatePopupShown(false);
    }
}
