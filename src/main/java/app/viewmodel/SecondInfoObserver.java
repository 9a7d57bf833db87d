/*
 * Stores the tailNumber field of a JSON response string in the sp.second.info preference; errors
 * leave the stored value untouched.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.network.ApiCallback;
import app.util4.UserPrefs;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SecondInfoObserver extends ApiCallback<String> {
    public final MainViewModel viewModel;

    public SecondInfoObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(String data) {
        String jsonObject = data;
        try {
            String tailNumber;
            // Null or empty data stores an empty string.
            if (TextUtils.isEmpty(jsonObject)) {
                tailNumber = "";
            } else {
                JSONObject object = new JSONObject(jsonObject);
                // optString gives an empty string when tailNumber is absent, so a response of {}
                // stores an empty string.
                tailNumber = object.optString("tailNumber");
            }
            UserPrefs.setString("sp.second.info", tailNumber);
        } catch (JSONException e) {
            e.printStackTrace();
            UserPrefs.setString("sp.second.info", "");
        }
    }

    @Override
    public final void onError(int code, String msg) {
    }

    @Override
    public final void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }
}
