/*
 * Zero-argument function that returns the result of OrtbModelBuilder.build on every invocation.
 */
package com.moloco.sdk.internal.ortb.model;

import kotlin.jvm.functions.Function0;

public final class OrtbModelBuilderLambda implements Function0 {
    @Override
    public final Object invoke() {
        return OrtbModelBuilder.build();
    }
}
