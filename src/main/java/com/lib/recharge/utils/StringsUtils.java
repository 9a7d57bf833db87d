/*
 * Looks up a string resource through MainPay's context, returning an empty string when that
 * context is null.
 */
package com.lib.recharge.utils;

import com.lib.recharge.MainPay;

/**
 * 获取 strings 资源
 */
public class StringsUtils {

    public static String getString(int resId) {
        if (null == MainPay.getInstance().getContext()) {
            return "";
        }
        return MainPay.getInstance().getContext().getString(resId);
    }
}
