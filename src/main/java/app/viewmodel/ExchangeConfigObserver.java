/*
 * Reads a config reply as JSON and stores its openExchange flag in the sp.exchange.open
 * preference. An empty reply or malformed JSON writes false, while network errors leave the stored
 * value as it was.
 */
package app.viewmodel;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;
import network.ApiObserver;
import org.json.JSONException;
import org.json.JSONObject;
import app.util4.UserPrefs;

public final class ExchangeConfigObserver extends ApiObserver {

    public final MainViewModel parent;

    public ExchangeConfigObserver(MainViewModel parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        String info = (String) data;
        if (TextUtils.isEmpty(info)) {
            UserPrefs.putBoolean("sp.exchange.open", false);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(info);
                // optBoolean returns the default when the key is missing, so {} saves false and
                // {"openExchange":true} saves true.
                boolean openExchange = jsonObject.optBoolean("openExchange", false);
                UserPrefs.putBoolean("sp.exchange.open", openExchange);
            } catch (JSONException e) {
                e.printStackTrace();
                UserPrefs.putBoolean("sp.exchange.open", false);
            }
        }
    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onSubscribe(Disposable d) {
        parent.disposables.add(d);
    }
}
