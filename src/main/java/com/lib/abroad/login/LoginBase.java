/*
 * Holds the one current listener shared by the login helpers; each notify method does nothing
 * while no listener is set, otherwise it forwards to the matching callback.
 */
package com.lib.abroad.login;

public abstract class LoginBase {
    public LoginResultListener resultListener;

    public void notifyCancel() {
        if (null == this.resultListener)
            return;
        resultListener.onCancel();
    }

    public void notifyError(String message) {
        if (null == this.resultListener)
            return;
        resultListener.onError(message);
    }

    public void notifySuccess(String id, String name, String avatarUrl, String email) {
        if (null == this.resultListener)
            return;
        resultListener.onLoginSuccess(id, name, avatarUrl, email);
    }
}
