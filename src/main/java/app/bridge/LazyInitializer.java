/*
 * Function0 that produces a value by kind: 0 returns c_2.a of target and extra, and any other kind
 * returns the ImageLoader2's element descriptor, building one from its enum values when that field
 * is null.
 */
package app.bridge;

import com.inmobi.media.c_2;

import kotlin.jvm.functions.Function0;

import app.serial.ElementDescriptor;
import app.util4.ImageLoader2;
import app.serial.RechargeConfig;

public final class LazyInitializer implements Function0 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public LazyInitializer(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return c_2.a((c_2) this.target, (com.inmobi.media.w5_2)this.extra);
            default:
                // A built descriptor is returned but not written back to the field, so each call
                // while the field is null builds a fresh one.
                ElementDescriptor descriptor = ((ImageLoader2) target).descriptor;
                if (descriptor == null) {
                    // Build a descriptor with one element per enum constant.
                    descriptor = new RechargeConfig((String)extra, ((ImageLoader2) target).values.length);
                    for (Enum value : ((ImageLoader2) target).values) {
                        // Example: values A and B with extra "X" give a RechargeConfig sized 2
                        // holding "A" then "B", each added with false.
                        descriptor.addElement(value.name(), false);
                    }
                }
                return descriptor;
        }
    }
}
