// Stand-in for Moloco (moloco-sdk, not served here): the native ad's click callback, under the
// renamed name that the shared click listener app.syvetra.ActionClickListener runs for its SDK
// kind. The SDK is not here, so none is made and this never runs.
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class b_2$b$a implements Function0<Unit> {
    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
