/*
 * Supplies a fixed message for a missing background source when no color can be created, and also
 * serves as a Function.
 */
package app.rendering;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v4_2;

import messages.MessageSupplier;

public final class BackgroundSourceError implements MessageSupplier, Function {
    @Override
    public Object get() {
        return "BackgroundSource don't found. Can't create Color";
    }


    /**
     * Casts the argument to v4_2 and returns AppLovinNativeAdImpl.novelApp of it, so any other
     * argument type throws ClassCastException.
     */
    @Override
    public Object apply(Object view) {
        return AppLovinNativeAdImpl.novelApp((v4_2) view);
    }
}
