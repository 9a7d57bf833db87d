/*
 * Static lookups for numeric order types. They decide whether a type is a subscription, which
 * restore code it uses, how a pay-way code string maps to an order type when none is given, and
 * which SKU type an order type belongs to.
 */
package com.ixtarex.buenovela.helper;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class OrderTransHelper {

    /**
     * Order types that count as subscriptions; both isSubs and getRestoreWay depend on this set.
     */
    public static final Set<Integer> subsTypes = new HashSet<>(Arrays.asList(2, 6, 3, 11, 15, 16, 17));


    public static boolean isSubs(int orderType) {
        return subsTypes.contains(orderType);
    }

    public static String getRestoreWay(int orderType) {
        // Order type 11 gives "23" and order type 4 gives "21".
        return isSubs(orderType) ? "23" : "21";
    }

    public static int transToOrderType(String payWay, int orderType) {
        // A positive order type wins over the pay-way code. Only 0 or a negative value falls
        // through to the string mapping, for example payWay "29" gives 10, and a null or unknown
        // code gives 1.
        if (orderType > 0) {
            return orderType;
        }

        if (TextUtils.equals(payWay, "22")) {
            return 2;
        } else if (TextUtils.equals(payWay, "24")) {
            return 3;
        } else if (TextUtils.equals(payWay, "300")) {
            return 4;
        } else if (TextUtils.equals(payWay, "400")) {
            return 5;
        } else if (TextUtils.equals(payWay, "26")) {
            return 6;
        } else if (TextUtils.equals(payWay, "27")) {
            return 7;
        } else if (TextUtils.equals(payWay, "28")) {
            return 8;
        } else if (TextUtils.equals(payWay, "29")) {
            return 10;
        } else if (TextUtils.equals(payWay, "31")) {
            return 11;
        } else if (TextUtils.equals(payWay, "32")) {
            return 13;
        }
        return 1;
    }

    /**
     * 15, 17 and 16 each map to their own SKU type (3, 5 and 4). The other subscription types 2,
     * 3, 6 and 11 share type 2, and every other order type gives 1.
     */
    public static int getSkuType(int orderType) {
        if (orderType == 15) {
            return 3;
        } else if (orderType == 17) {
            return 5;
        } else if (orderType == 16) {
            return 4;
        } else if (orderType == 6 || orderType == 3 || orderType == 11 || orderType == 2) {
            return 2;
        }
        return 1;
    }
}
