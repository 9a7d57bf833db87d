/*
 * Handles the app config response by serialising the returned model back to JSON, saving it under
 * book_init_list, and then asking BookInitHelper to schedule the built-in book import; errors and
 * subscription events are ignored.
 */
package z9;

import network.ApiCallback;
import app.util4.AppLogger;
import app.util4.SpHelper;

import com.ixtarex.buenovela.model.InnerModel;
import com.google.gson.Gson;

public final class AppConfigCallback extends ApiCallback {

    @Override
    public final void onError(int code, String message) {
        // No-op
    }

    @Override
    public final void onSuccess(Object object) {
        InnerModel model = (InnerModel) object;
        String json = new Gson().toJson(model);
        SpHelper.getInstance().getClass();
        SpHelper.putString("book_init_list", json);
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug(json);
        }
        BookInitHelper.schedule();
    }

    @Override
    public final void onSubscribe(subscription.SubscriptionHandle subscription) {
        // No-op
    }
}
