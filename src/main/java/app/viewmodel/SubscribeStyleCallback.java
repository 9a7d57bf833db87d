/*
 * Stores the member subscribe list style from a JSON reply in the sp.member.style preference, with
 * 1 as the default.
 */
package app.viewmodel;

import android.text.TextUtils;

import network.ApiCallback;
import app.util4.UserPrefs;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubscribeStyleCallback extends ApiCallback<String> {
    public final MainViewModel parent;

    public SubscribeStyleCallback(MainViewModel network) {
        this.parent = network;
    }

    @Override
    public void onSubscribe(Disposable d) {
        parent.disposables.add(d);
    }

    @Override
    public void onSuccess(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                JSONObject obj = new JSONObject(s);
                // Example: {"subscribeListStyle":2} stores 2, while {} or an empty reply stores 1.
                // Malformed JSON is caught and leaves the preference unchanged, as does a failed
                // request.
                int type = obj.optInt("subscribeListStyle", 1);
                UserPrefs.setInt("sp.member.style", type);
            } else {
                UserPrefs.setInt("sp.member.style", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
    }
}
