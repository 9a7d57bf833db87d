/*
 * Runnable that stores three arguments and a kind, then on run passes them to one static call.
 * Kind 0 goes to MaxAdViewImpl.d, kind 1 to a call taking a LevelPlayInitListener, and any other
 * kind to GaugeManager.Buenovela.
 */
package runnable.tasks;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.a_2;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.ironsource.fb_2;
import com.ironsource.ir_2;
import com.ironsource.ql_2$b;
import com.unity3d.mediation.LevelPlayInitListener;

public final class DualArgTask implements Runnable {
  // selects which wrapped call run() performs
  public final int kind;

  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * Kind sits between first and the other two arguments in this signature, unlike the field order,
   * so call sites must match it exactly.
   */
  public DualArgTask(Object first, int kind, Object second, Object third) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        MaxAdViewImpl.d((MaxAdViewImpl) first, (a_2.a_3) second, (com.applovin.impl.mediation.d_2.b_2) third);
        return;
      case 1:
        ql_2$passkey.flow.Buenovela((LevelPlayInitListener) first, (fb_2) second, (ir_2) third);
        return;
      default:
        // Every kind other than 0 and 1 reaches here, with first a GaugeManager, second a string
        // and third an ApplicationProcessState.
        GaugeManager.Buenovela((GaugeManager) first, (String) second, (ApplicationProcessState) third);
    }
  }
}
