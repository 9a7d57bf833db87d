/*
 * Zero-argument function shared by two call sites and selected by kind. Kind 0 builds a
 * NativeAdIdentifier from a load state's ad data; any other kind assembles a coroutine context for
 * an engine target. Each branch casts target to its own type, so each kind must be paired with the
 * matching target.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.internal.publisher.NativeAdIdentifier;

import handlers.CoroutineDispatcherFactory;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import coroutines.ConfigDefaults;
import coroutines.CoroutineContextHolder;
import coroutines.CoroutineNameContext;
import coroutines.SupervisorJobProvider;

public final class NativeAdSwitchProvider implements Function0 {
    public final int kind;
    public final Object target;

    public NativeAdSwitchProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The kind selects which of the two lambdas sharing this class runs.
        switch (this.kind) {
            case 0:
                return createIdentifier();
            default:
                return createContext();
        }
    }

    private final CoroutineContext createContext() {
        SupervisorJobProvider supervisorJob = new SupervisorJobProvider(null);
        ConfigDefaults.Key key = ConfigDefaults.Key.INSTANCE;
        // Starts from a dispatcher factory keyed by ConfigDefaults.Key and a fresh supervisor job,
        // then adds the context held in the target's p value. A coroutine name is added last.
        return CoroutineContext.Element.Buenovela_2.d(new CoroutineDispatcherFactory(key), supervisorJob).plus((CoroutineContextHolder) ((io.ktor.client.engine.p_2) this.target).p.getValue()).plus(new CoroutineNameContext("ktor-android-context"));
    }

    private final NativeAdIdentifier createIdentifier() {
        String identifier = ((NativeAdLoadState) this.target).adData.identifier;
        // A null identifier yields null instead of an identifier wrapping null, so callers must
        // handle a null result.
        if (identifier != null) {
            return new NativeAdIdentifier(identifier);
        }
        return null;
    }
}
