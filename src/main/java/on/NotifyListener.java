package on;

import com.lib.recharge.bean.NotifyInfo;

/** Receives the result that a payment page broadcasts back to the app. */
public interface NotifyListener {
    void onNotify(NotifyInfo notifyInfo);
}
