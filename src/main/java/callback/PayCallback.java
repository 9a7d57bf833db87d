package callback;

import com.lib.recharge.bean.LocalizationInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Hears how a payment ends: success or failure with the result map, the purchases still waiting
 * to be consumed, and status notices on the way.
 */
public interface PayCallback {
    void onSuccess(HashMap<String, String> result);

    void onFail(HashMap<String, String> result);

    void onPendingConsume(ArrayList<LocalizationInfo> products);

    default void onNotice(int code) {
    }
}
