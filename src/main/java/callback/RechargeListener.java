package callback;

import com.lib.recharge.bean.ResultInfo;

/** Follows one recharge flow: ready to pay, each status step, and the final result. */
public interface RechargeListener {
    void onReady();

    void onStatus(int status);

    void onResult(ResultInfo info);
}
