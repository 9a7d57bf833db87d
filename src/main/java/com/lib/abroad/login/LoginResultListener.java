/*
 * Receives one login outcome: success with profile fields, cancel, or error.
 */
package com.lib.abroad.login;

public interface LoginResultListener {

    void onLoginSuccess(String id, String name, String avatarUrl, String email);

    void onCancel();

    void onError(String message);
}
