/*
 * Keeps a per-ad-unit counter that starts every IronSource ad unit at 1 and rises by one on each b
 * call. Buenovela is the only write path: it stores the count in the map, then forwards it to the
 * novelApp method matched to that unit. a reads the stored count back and gives -1 for a null
 * unit.
 */
package com.ironsource;

import com.ironsource.mediationsdk.IronSource;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class Buenovela_2 implements x7, x7.a_2 {

    public final Map<IronSource.AD_UNIT, Integer> Buenovela_5 = new HashMap<>();

    public final d9 novelApp = new d9();

    public final void Buenovela(@NotNull IronSource.AD_UNIT adUnit, int count) {
        Buenovela_5.put(adUnit, count);
        switch (adUnit) {
            case BANNER:
                novelApp.a(count);
                break;
            case INTERSTITIAL:
                novelApp.b(count);
                break;
            case REWARDED_VIDEO:
                novelApp.d(count);
                break;
            case NATIVE_AD:
                novelApp.c(count);
                break;
            default:
                break;
        }
    }

    public Buenovela_2() {
        for (IronSource.AD_UNIT adUnit : IronSource.AD_UNIT.values()) {
            Buenovela(adUnit, 1);
        }
    }

    @Override
    public synchronized int a(IronSource.AD_UNIT adUnit) {
        if (adUnit == null) {
            return -1;
        }
        Integer count = Buenovela_5.get(adUnit);
        return count != null ? count : -1;
    }

    @Override
    public synchronized void b(IronSource.AD_UNIT adUnit) {
        if (adUnit == null) {
            return;
        }
        // The constructor seeds every unit, so this lookup is non-null for any non-null unit. For
        // example, a stored 1 becomes 2 and is forwarded again.
        Buenovela(adUnit, Buenovela_5.get(adUnit) + 1);
    }
}
