package com.lib.recharge.constant;

import com.lib.recharge.R;

import app.util2.StringResources;

/**
 * The result types of the recharge flow (ResultInfo.getErrorType) and the description reported
 * for each: the same texts that the pay steps give with them.
 */
public class RechargeStatusType {

    public static String getErrDes(int type) {
        switch (type) {
            case 0:
                return StringResources.getString(R.string.str_success);
            case 23:
                return StringResources.getString(R.string.str_param_no_null);
            case 49:
                return StringResources.getString(R.string.str_order_fail);
            case 51:
                return StringResources.getString(R.string.str_ex_un_confirm);
            case 52:
                return StringResources.getString(R.string.str_at_un_confirm);
            default:
                return StringResources.getString(R.string.str_fail);
        }
    }
}
