/*
 * Callback that receives one success-or-failure flag when an operation finishes.
 */
package app.support.util;

public interface BooleanCallback {
    void onResult(boolean isSuccess);
}
