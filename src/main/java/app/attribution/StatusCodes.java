/*
 * Maps integer status codes to a level and to one of two string codes. SPECIAL_CODES holds 2, 3,
 * 6, 11, 15, 16 and 17, and isSpecial checks membership. getStatusCode returns "23" for special
 * codes and "21" otherwise, and toLevel ranks them.
 */
package app.attribution;

import j$.util.DesugarCollections;
import java.util.Objects;

import java.util.HashSet;
import java.util.Set;

import app.text.StringHelper;

public final class StatusCodes {
    public static final Set<Integer> SPECIAL_CODES;

    static {
        // Each element is null-checked and a duplicate throws at class load, so any edit to this
        // list must keep it free of repeats. The loop bound 7 must match the array length.
        Object[] codes = {2, 6, 3, 11, 15, 16, 17};
        HashSet set = new HashSet<>(7);
        for (int i = 0; i < 7; i++) {
            Object code = codes[i];
            Objects.requireNonNull(code);
            if (!set.add(code)) {
                throw new IllegalArgumentException(StringHelper.concat(code, "duplicate element: "));
            }
        }
        SPECIAL_CODES = DesugarCollections.unmodifiableSet(set);
    }

    /**
     * 17 gives 5, 16 gives 4 and 15 gives 3, while 2, 3, 6 and 11 give 2. Every other code,
     * negatives included, gives 1, so a code is special exactly when its level is above 1.
     */
    public static int toLevel(int statusCode) {
        switch (statusCode) {
            case 15:
                return 3;
            case 17:
                return 5;
            case 16:
                return 4;
            case 6:
            case 3:
            case 11:
            case 2:
                return 2;
            default:
                return 1;
        }
    }

    public static boolean isSpecial(int statusCode) {
        return SPECIAL_CODES.contains(Integer.valueOf(statusCode));
    }

    public static String getStatusCode(int statusCode) {
        // For example, 11 gives "23" and 12 gives "21".
        return isSpecial(statusCode) ? "23" : "21";
    }

    /** The names other callers read these mappings under; each is the same as the one it calls. */
    public static int toStatusCode(int statusCode) {
        return toLevel(statusCode);
    }

    public static String toWayName(int statusCode) {
        return getStatusCode(statusCode);
    }

    public static String getRechargeWay(int statusCode) {
        return getStatusCode(statusCode);
    }
}
