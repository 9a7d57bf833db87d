/*
 * Runnable that packs one of two static calls and their arguments so the call can run later. Kind
 * 0 calls MaxFullscreenAdImpl.d with an ad and a string; any other kind calls d1_2.a with the two
 * objects.
 */
package runnable.tasks;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.tapjoy.b0_2;
import com.tapjoy.internal.d1_2;
import com.tapjoy.internal.f2_2;

public final class AdCallbackTask implements Runnable {
  // selects which wrapped call run() performs
  public final int kind;

  public final Object first;
  public final Object second;

  public AdCallbackTask(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        MaxFullscreenAdImpl.d((MaxFullscreenAdImpl) first, (String) second);
        return;
      default:
        // Every nonzero kind lands here, and wrong argument types only fail with
        // ClassCastException when run executes.
        d1_2.a((f2_2) first, (b0_2) second);
    }
  }
}
