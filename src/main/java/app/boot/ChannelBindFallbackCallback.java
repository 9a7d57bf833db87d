/*
 * Handles a channel-binding response the same way as ChannelBindCallback. Success clears the
 * need-upload flag and marks channel.code.bind. Failures leave both preferences untouched.
 */
package app.boot;

import app.network.ApiCallback;
import app.util4.SpHelper;
import app.util4.UserPrefs;

public final class ChannelBindFallbackCallback extends ApiCallback<Object> {

    public ChannelBindFallbackCallback() { }

    @Override
    public void onSuccess(Object o) {
        UserPrefs.setNeedUploadChannelId(false);
        SpHelper.getInstance().putBoolean("channel.code.bind", true, true);
    }

    @Override
    public void onError(int errorCode, String errorMsg) { }
}
