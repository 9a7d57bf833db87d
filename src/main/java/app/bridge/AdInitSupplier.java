/*
 * Supplies a value on demand by kind: 0 returns E0.a(), and any other kind returns the shared
 * AdHelper instance from getInstance2().
 */
package app.bridge;

import com.inmobi.media.E0;
import com.lib.admanager.core.AdHelper;

import kotlin.jvm.functions.Function0;

public final class AdInitSupplier implements Function0 {
    public final int kind;

    public AdInitSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return E0.a();
            default:
                return AdHelper.getInstance2();
        }
    }
}
