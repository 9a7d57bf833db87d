/*
 * Kotlin no-argument function that picks its result by kind: kind 0 calls ea_2.a on target with
 * the label "IncompleteLogFinalizer"; other kinds return serializers for a SuperHolder target.
 */
package app.bridge;

import com.inmobi.media.ea_2;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

import serial.SuperHolder;
import serial.ViewConfigurationProvider;

public final class SerializersProvider implements Function0 {
    public final int kind;
    public final Object target;

    public SerializersProvider(Object target_, int kind_) {
        this.kind = kind_;
        this.target = target_;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ea_2.a((ea_2) this.target, "IncompleteLogFinalizer");
            default:
                // A null generator, or childSerializers returning null, falls back to
                // ViewConfigurationProvider.defaultSerializers.
                KSerializer[] ser
                        = ((SuperHolder) this.target).generator != null
                        ? ((SuperHolder) this.target).generator.childSerializers() : null;
                if (ser != null) return ser;
                return ViewConfigurationProvider.defaultSerializers;
        }
    }
}
