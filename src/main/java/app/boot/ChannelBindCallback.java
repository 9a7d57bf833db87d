/*
 * Completes a channel-code upload. Success clears the need-upload flag and stores
 * channel.code.bind, which makes BootManager.bindChannel skip later uploads. Errors are ignored.
 */
package app.boot;

import app.network.ApiCallback;
import app.util4.SpHelper;
import app.util4.UserPrefs;

public final class ChannelBindCallback extends ApiCallback<Object> {

    public ChannelBindCallback() { }

    @Override
    public void onSuccess(Object o) {
        UserPrefs.setNeedUploadChannelId(false);
        SpHelper.getInstance().putBoolean("channel.code.bind", true, true);
    }

    @Override
    public void onError(int errorCode, String errorMsg) { }
}
