/*
 * Handles a social login info reply for MainViewModel. A success hands the raw string to
 * SocialInfoLoader on the background pool; a failure asynchronously removes the cached socialA and
 * socialB entries.
 */
package app.viewmodel;

import network.ApiCallback;
import app.network.ThreadPools;

import cache2.CacheRepository;

import io.reactivex.disposables.Disposable;

public final class SocialLoginCallback extends ApiCallback<String> {
    public final MainViewModel parent;

    public SocialLoginCallback(MainViewModel network) {
        this.parent = network;
    }

    @Override
    public void onSubscribe(Disposable d) {
        parent.disposables.add(d);
    }

    @Override
    public void onSuccess(String b) {
        // The response string is processed on the background pool by SocialInfoLoader.
        ThreadPools.executeBackground(new SocialInfoLoader(b));
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Both keys are cleared, so neither cached value outlives the failed request.
        CacheRepository.getInstance().removeAsync("socialA");
        CacheRepository.getInstance().removeAsync("socialB");
    }
}
