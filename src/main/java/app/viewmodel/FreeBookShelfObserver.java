/*
 * Stores the server's freeBook flag in the sp.free.book.shelf.open preference. An empty reply,
 * malformed JSON, a missing key or any network error all write false, so the flag is true only
 * when the reply says so.
 */
package app.viewmodel;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;
import network.ApiObserver;
import org.json.JSONException;
import org.json.JSONObject;
import app.util4.UserPrefs;

public final class FreeBookShelfObserver extends ApiObserver {

    public final MainViewModel parent;

    public FreeBookShelfObserver(MainViewModel parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        String info = (String) data;
        if (TextUtils.isEmpty(info)) {
            UserPrefs.putBoolean("sp.free.book.shelf.open", false);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(info);
                // For example, {"freeBook":true} saves true, while {"freeBook":"yes"} saves false,
                // because optBoolean accepts only booleans or the strings true and false.
                boolean freeBook = jsonObject.optBoolean("freeBook", false);
                UserPrefs.putBoolean("sp.free.book.shelf.open", freeBook);
            } catch (JSONException e) {
                e.printStackTrace();
                UserPrefs.putBoolean("sp.free.book.shelf.open", false);
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        UserPrefs.putBoolean("sp.free.book.shelf.open", false);
    }

    @Override
    public void onSubscribe(Disposable d) {
        parent.disposables.add(d);
    }
}
