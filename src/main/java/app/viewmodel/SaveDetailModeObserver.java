/*
 * Stores the detail mode and cache time from a server JSON string in user preferences, and keeps
 * the subscription in MainViewModel's disposables.
 */
package app.viewmodel;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.ApiCallback;
import app.network.ThreadPools;
import app.util4.UserPrefs;
import cache2.CacheRepository;
import cache2.ChannelCacheCleaner;

import io.reactivex.disposables.Disposable;

public final class SaveDetailModeObserver extends ApiCallback<String> {

    public final MainViewModel viewModel;

    public SaveDetailModeObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(String content) {
        try {
            // An empty answer and malformed JSON both store mode 0 and cache time -1.
            if (TextUtils.isEmpty(content)) {
                UserPrefs.putInt("sp.mode.detail", 0);
                UserPrefs.putLong("sp.cache.time", -1L);
            } else {
                JSONObject object = new JSONObject(content);
                // optInt gives 0 when detailMode is missing, and cacheTime falls back to -1. For
                // example, {"detailMode":2} stores 2 and -1.
                int detailMode = object.optInt("detailMode");
                long cacheTime = object.optLong("cacheTime", -1L);
                // A cache time of exactly 0 also starts ChannelCacheCleaner on a background thread
                // before both values are stored.
                if (cacheTime == 0L) {
                    CacheRepository.getInstance();
                    ThreadPools.executeBackground(new ChannelCacheCleaner());
                }
                UserPrefs.putInt("sp.mode.detail", detailMode);
                UserPrefs.putLong("sp.cache.time", cacheTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            UserPrefs.putInt("sp.mode.detail", 0);
            UserPrefs.putLong("sp.cache.time", -1L);
        }
    }

    /**
     * A failed request leaves the stored values unchanged.
     */
    @Override
    public void onFailure(int code, String msg) {
    }
}
