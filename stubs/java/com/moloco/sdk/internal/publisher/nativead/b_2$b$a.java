// Stand-in for Moloco (moloco-sdk, not served here): a renamed native-ad click callback that
// app.syvetra.ActionClickListener invokes for its SDK kind.
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.jvm.functions.Function0;

public interface b_2$b$a extends Function0<Object> {
}
