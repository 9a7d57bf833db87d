/*
 * Keeps the stored report code in line with the server's reply. The subscription is registered in
 * the owner's disposables. A non-empty reply is parsed as JSON for reportCode and written only
 * when it differs from the stored value, while a parsing failure is printed and leaves the stored
 * value as it was.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.AppLogger;
import app.util4.UserPrefs;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public final class ReportCodeCallback extends BaseObserver {
    public final MainViewModel owner;

    public ReportCodeCallback(MainViewModel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.disposables.add(d);
    }

    @Override
    public void onNetSuccess(Object value) {
        String response = (String) value;
        try {
            if (!TextUtils.isEmpty(response)) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("====reportCode" + response);
                }
                // A reply without reportCode yields the empty default, so it clears the stored
                // code just as an empty reply does.
                String reportCode = new JSONObject(response).optString("reportCode", "");
                if (!TextUtils.equals(UserPrefs.getString("sp.report.code", ""), reportCode)) {
                    UserPrefs.putString("sp.report.code", reportCode, true);
                }
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("SUBS>> reportCode str = " + reportCode);
                }
            } else if (!TextUtils.equals(UserPrefs.getString("sp.report.code", ""), "")) {
                // An empty response clears any stored report code
                UserPrefs.putString("sp.report.code", "", true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors leave the stored code untouched.
     */
    @Override
    public void onNetError(int errorCode, String errorMsg) {
    }
}
