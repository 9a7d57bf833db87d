/*
 * Deferred lookup chosen by kind: kind 0 passes target, cast to U2, to k3_2.b; any other kind
 * casts target to a List and returns the classifier of its first KType.
 */
package app.bridge;

import com.inmobi.media.U2;
import com.inmobi.media.k3_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class ClassifierProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ClassifierProvider(Object target_, int kind_) {
        this.kind = kind_;
        this.target = target_;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return k3_2.b((U2) this.target);
            default: return ((KType) ((List) this.target).get(0)).getClassifier();
        }
    }
}
