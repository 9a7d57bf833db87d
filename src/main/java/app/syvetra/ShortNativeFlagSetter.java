/*
 * Adapts ShortNativeFragment.setRefreshing to a Kotlin one-argument function. invoke unboxes its
 * argument as a Boolean and returns Unit, so a null or non-Boolean argument throws.
 */
package app.syvetra;

import com.ixtarex.buenovela.ui.home.store.ShortNativeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShortNativeFlagSetter implements Function1 {

    public final ShortNativeFragment fragment;

    public ShortNativeFlagSetter(ShortNativeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        fragment.setRefreshing(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
