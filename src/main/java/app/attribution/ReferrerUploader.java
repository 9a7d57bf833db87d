/*
 * Sends the raw install referrer that InstallReferrerListener left in StartupState.pendingInfo to
 * the server. The reply map goes to the owner's onConversionData under tag "10", unless the owner
 * has already marked the referrer as uploaded. The subscription is added to the owner's
 * disposables so the owner can cancel it.
 */
package app.attribution;

import android.text.TextUtils;

import app.tasks.MapBuilder;
import com.ixtarex.buenovela.AppContext;

import java.util.HashMap;

import in.ApiClient;
import app.chapter.ApiClientFactory;
import app.network.ApiCallback;
import app.network.BookApi;
import app.network.NovelApiService;
import io.reactivex.disposables.Disposable;
import app.startup.StartupState;
import app.util4.AppLogger;
import app.util4.JsonUtils2;

public final class ReferrerUploader implements Runnable {
    public final AttributionManager owner;

    public ReferrerUploader(AttributionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // With no pending referrer, no request is made.
        if (TextUtils.isEmpty(StartupState.pendingInfo)) return;
        String referrerUrl = StartupState.pendingInfo;
        BookApi bookApi = BookApi.getInstance();
        ApiCallback observer = new ApiCallback() {
            @Override
            public final void onError(int code, String msg) {}

            @Override
            public final void onSubscribe(Disposable d) {
                ReferrerUploader.this.owner.disposables.add(d);
            }

            @Override
            public final void onNext(Object body) {
                // Assumes the body is a HashMap. A null body is skipped.
                HashMap map = (HashMap) body;
                if (map != null) {
                    try {
                        if (AppLogger.debugEnabled) {
                            AppLogger.logDebugDetailed(JsonUtils2.mapToJsonString(map));
                        }
                        AttributionManager owner = ReferrerUploader.this.owner;
                        // Once the referrer counts as uploaded, this reply is ignored.
                        if (!owner.referrerUploaded) {
                            owner.onConversionData("10", map);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        bookApi.getClass();
        // The request body is a single key holding the raw referrer string.
        HashMap map = MapBuilder.of("referrerUrl", referrerUrl);
        AppContext appContext = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.applySchedulers(apiClient.retrofit.create(NovelApiService.class).uploadReferrer(map)).subscribe(observer);
    }
}
