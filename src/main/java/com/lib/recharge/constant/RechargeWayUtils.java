/*
 * Recognises and labels payment-type codes. A fixed table maps names to numeric codes and is
 * copied lazily into payTypeMap on the first support check. Codes outside the table are also
 * accepted when they fall into the prefixed families tested by isPM, isWF and isAP.
 */
package com.lib.recharge.constant;

import android.text.TextUtils;

import java.util.HashMap;

public final class RechargeWayUtils {

    public interface RechargeWayName {
    }

    public static final String[][] payTypes = {
            {"GOOGLE", "2"},
            {"GOOGLE_PAY_RESTORE", "21"},
            {"GOOGLE_SUBS_COINS", "24"},
            {"GOOGLE_SUBS_COINS_RESTORE", "25"},
            {"GOOGLE_SUBS_COINS_V2", "26"},
            {"GOOGLE_SUBS", "22"},
            {"GOOGLE_SUBS_RESTORE", "23"},

            {"NR_EX_P", "4"},
            {"NR_AT_P", "7"},
            {"CHECK_SKU_DETAIL", "200"},
            {"NR_ST_P", "8"},
            {"NR_PA_P", "1"},
            {"GOOGLE_SECONDARY_CARD", "300"},
            {"GOOGLE_READER_CHAPTERS_PAY", "400"},
            {"GOOGLE_ONGOING", "30"},
            {"GOOGLE_PAY_BATCH", "28"},
            {"GOOGLE_PAY_RECHARGE_GIFT", "29"},
            {"GOOGLE_PAY_TOPUP_RETENTION", "32"},
            {"GOOGLE_VIP_VIDEO", "27"},
            {"GOOGLE_GR_COINS_PKG", "31"},
    };


    public static final HashMap<String, String> payTypeMap = new HashMap<>();

    private static synchronized void init() {
        for (String[] pt : payTypes) {
            // Rows that are null, that are not exactly a name and a code, or that have an empty
            // part are skipped rather than added.
            if (null == pt || 2 != pt.length || TextUtils.isEmpty(pt[0]) || TextUtils.isEmpty(pt[1])) {
                continue;
            }

            try {
                payTypeMap.put(pt[0], pt[1]);
            } catch (Exception ignored) {
            }
        }
    }

    public static boolean checkSupportPayType(String code) {
        boolean res;

        try {
            // The emptiness check is unlocked, so two threads may both call init; the second call
            // only puts the same pairs again, leaving the map unchanged.
            if (payTypeMap.isEmpty()) {
                init();
            }

            // Matches against codes, not names: "4" is supported, while the table name NR_EX_P is
            // not.
            res = payTypeMap.containsValue(code) || isPM(code) || isWF(code) || isAP(code);
        } catch (Exception e) {
            res = false;
        }

        return res;
    }

    public static String getRechargeWayNameByPayType(String payType) {
        // Checked in order, exact codes first and then the prefix families; anything unmatched,
        // including null, gets the default label.
        return TextUtils.equals(payType, "4") ? "EX"
                : TextUtils.equals(payType, "7") ? "AT"
                : TextUtils.equals(payType, "8") ? "ST"
                : TextUtils.equals(payType, "1") ? "PA"
                : TextUtils.equals(payType, "10") ? "Mi"
                : isPM(payType) ? "PM"
                : isWF(payType) ? "WF"
                : isAP(payType) ? "AP" : "Google Pay";
    }

    public static boolean isPM(String payType) {
        return !TextUtils.isEmpty(payType) && payType.length() >= 3 && payType.startsWith("5_");
    }

    public static boolean isWF(String payType) {
        // The minimum length requires at least one character after the prefix: "12_" alone is
        // rejected and "12_7" is accepted. isPM applies the same rule to "5_".
        return !TextUtils.isEmpty(payType) && payType.length() >= 4 && payType.startsWith("12_");
    }

    public static boolean isAP(String payType) {
        // Accepts the bare code "13" as well as "13_" followed by at least one character.
        return !TextUtils.isEmpty(payType) && (TextUtils.equals(payType,"13") || payType.length() >= 4 && payType.startsWith("13_"));
    }

}
