/*
 * Holds one public static value created once, when the class loads, by CompositionLocalKt.p from
 * ImageLoaderProvidableCompositionLocal$1.INSTANCE.
 */
package coil.compose;

import Jpw.Uer_2;

import androidx.compose.runtime.CompositionLocalKt;

import org.jetbrains.annotations.NotNull;

public final class Buenovela_2 {
    @NotNull
    public static final Uer_2 Buenovela = CompositionLocalKt.p(ImageLoaderProvidableCompositionLocal$1.INSTANCE);
}
