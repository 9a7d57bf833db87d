/*
 * API callback for basic user info. On a non-null answer it stores the short-user type, updates
 * the short membership through MemberManager and saves the bonus and coins. When reportOnLoad is
 * set it then dispatches 410046 on the default RxBus. Errors and null answers change nothing.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.BasicUserInfo;

import app.network.ApiCallback;
import app.startup.ResultDispatcher;
import app.callback3.RxBus;
import app.util4.AppLogger;
import app.util4.UserPrefs;
import da.MemberManager;

public final class UserInfoObserver2 extends ApiCallback {
    /**
     * When true, the RxBus dispatch happens only after all values are stored, so listeners read
     * the new bonus and coins.
     */
    public final boolean reportOnLoad;

    public UserInfoObserver2(boolean reportOnLoad) {
        this.reportOnLoad = reportOnLoad;
    }

    @Override
    public final void onError(int code, String msg) {
    }

    @Override
    public final void onSuccess(Object data) {
        BasicUserInfo basicUserInfo = (BasicUserInfo) data;
        if (basicUserInfo != null) {
            UserPrefs.setUserShort(basicUserInfo.getShortUser());
            if (AppLogger.debugEnabled) {
                AppLogger.logDebugDetailed("[SHORT]: userType = " + basicUserInfo.getShortUser());
            }
            // The last argument is a fixed label string identifying this caller to MemberManager.
            MemberManager.getInstance().updateShortMember2(basicUserInfo.shortMember, basicUserInfo.shortMemberStatus, "MainViewModel-userInfo");
            UserPrefs.setUserBonusAndSync(basicUserInfo.getBonus());
            UserPrefs.setUserCoinsAndSync(basicUserInfo.getCoins());
            if (this.reportOnLoad) {
                ResultDispatcher.dispatch(410046, RxBus.getDefault());
            }
        }
    }
}
