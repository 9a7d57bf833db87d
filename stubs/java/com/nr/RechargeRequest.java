package com.nr;

import android.content.Context;

import com.lib.recharge.listener.MainListener;
import com.lib.recharge.listener.RechargeStatusListener;

import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the billing service's purchase request, which is not served and not rebuilt. Every
 * purchase it starts answers unpaid: the listener hears onFailure with error code "36" (payment
 * canceled), then MainPay is told that the request is over. Only a test's own call of
 * {@link #setPaidForTest(boolean)} makes it answer paid.
 */
public class RechargeRequest {
    private static volatile boolean paid;

    private final HashMap<String, String> params;
    private final MainListener mainListener;
    private RechargeStatusListener listener;

    public RechargeRequest(Context context, HashMap<String, String> applyNetData, MainListener mainListener,
                           RechargeStatusListener listener) {
        this.params = applyNetData == null ? new HashMap<>() : new HashMap<>(applyNetData);
        this.mainListener = mainListener;
        this.listener = listener;
    }

    public RechargeRequest(Context context, HashMap<String, String> applyNetData, List<String> listRechargeWay,
                           MainListener mainListener, RechargeStatusListener listener, String skuDetails) {
        this(context, applyNetData, mainListener, listener);
    }

    /** For tests only: whether the next purchases answer paid. */
    public static void setPaidForTest(boolean value) {
        paid = value;
    }

    public void start() {
        RechargeStatusListener l = listener;
        if (l != null) {
            if (paid) {
                l.onStatusChange(1, params);
                l.onSuccess(params);
            } else {
                params.put("err_code", "36");
                params.put("errdes", "billing is not available");
                l.onFailure(params);
            }
        }
        if (mainListener != null) {
            mainListener.onDestroy();
        }
    }

    /** Drops the listener; nothing is heard after this. */
    public void destroy() {
        listener = null;
    }
}
