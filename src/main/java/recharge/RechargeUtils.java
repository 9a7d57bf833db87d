/*
 * Holds two static helpers: one joins a project id and package name into a console performance
 * address, the other wraps an error in a ResultInfo for a listener.
 */
package recharge;

import com.lib.recharge.bean.ResultInfo;

import callback.RechargeListener;
import app.textinput.TextUtil;

public final class RechargeUtils {

    public static String getFirebaseWebConsoleUrlPerformace(String projId, String pkgname) {
        return TextUtil.concat("https://console.firebase.google.com/project/", projId, "/performance/app/android:", pkgname);

    }

    public static void sendError(int errorCode, String msg, RechargeListener listener) {
        ResultInfo resultInfo = new ResultInfo();
        listener.onResult(resultInfo.error(errorCode, msg));
    }
}
