/*
 * Completes the channel attribution started by BootStartCallback. The cached clip entry is parsed,
 * and its twelve attribution fields are sent to the server in one request, whose success marks the
 * channel as bound.
 */
package app.boot;

import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.model.ClipInfo;

import app.network.BookApi;
import app.network.ApiCallback;
import app.util4.GsonUtils;
import app.util4.SpHelper;
import app.util4.UserPrefs;
import cache2.CacheObserver;

/**
 * Reads the cached "clip" entry and reports its attribution. Whenever no usable ClipInfo exists
 * (empty cache, null entry, or data that fails to parse), the stored channel code is bound through
 * BootManager.bindChannel instead.
 */
public final class ClipCacheCallback extends CacheObserver {

    public final BootManager job;

    public ClipCacheCallback(BootManager job) {
        super();
        this.job = job;
    }

    @Override
    public final void onSuccess(Cache cache) {
        BootManager job = this.job;
        if (cache != null) {
            ClipInfo clipInfo = (ClipInfo) GsonUtils.fromJson(cache.getData(), ClipInfo.class);
            if (clipInfo != null) {
                BookApi api = BookApi.getInstance();
                String channelCode = clipInfo.getChannelCode();
                String token = clipInfo.getToken();
                String shareCode = clipInfo.getShareCode();
                String fbp = clipInfo.getFbp();
                String fbc = clipInfo.getFbc();
                String url = clipInfo.getUrl();
                String campaign = clipInfo.getCampaign();
                String ua = clipInfo.getUa();
                String ip = clipInfo.getIp();
                String gclid = clipInfo.getGclid();
                String pixelId = clipInfo.getPixelId();
                String media = clipInfo.getMedia();
                ClipCacheCallback.ChannelBindCallback callback = new ClipCacheCallback.ChannelBindCallback();
                api.getClass();
                // The fields are passed in this fixed order. The return that follows keeps
                // bindChannel from also running when a ClipInfo was found.
                BookApi.submitAttributionData(
                        channelCode, token, shareCode, fbp, fbc, url, campaign, ua, ip, gclid, pixelId, media, callback
                );
                return;
            }
            job.getClass();
            BootManager.bindChannel();
            return;
        }
        job.getClass();
        BootManager.bindChannel();
    }

    @Override
    public final void onFail() {
        // A failed cache read falls back to bindChannel, the same as an empty entry.
        BootManager.bindChannel();
    }

    /**
     * Success clears the need-upload flag and writes channel.code.bind, the key BootStartCallback
     * checks before binding again. Errors are ignored, so the key stays unset and binding is tried
     * again on a later boot.
     */
    public static final class ChannelBindCallback extends ApiCallback {

        @Override
        public final void onSuccess(Object data) {
            UserPrefs.setNeedUploadChannelId(false);
            SpHelper.getInstance().getClass();
            SpHelper.putBoolean("channel.code.bind", true, true);
        }

        @Override
        public final void onError(int code, String message) {
        }
    }
}
