/*
 * Callback pair for a credentials request: success with two strings, or failure with a reason.
 */
package d8;

public interface CredentialsCallback {
    void onCredentialsRequestSuccess(String str, String str2);

    void onCredentialsRequestFailed(String reason);
}
