/*
 * Zero-argument function that gathers the key collections of a NativeAdFields. It combines the app
 * icon, main image, logo and asset keys in that order through three nested calls to
 * kotlin.collections.novelApp_2.fo.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import kotlin.jvm.functions.Function0;

public final class NativeAdKeyProvider implements Function0 {

    public final NativeAdFields fields;

    public NativeAdKeyProvider(NativeAdFields nativeAdFields) {
        this.fields = nativeAdFields;
    }

    @Override
    public final Object invoke() {
        NativeAdFields current = this.fields;
        return kotlin.collections.novelApp_2.fo(kotlin.collections.novelApp_2.fo(kotlin.collections.novelApp_2.fo(current.appIconKeys, current.mainImageKeys), current.logoKeys), current.assetKeys);
    }
}
