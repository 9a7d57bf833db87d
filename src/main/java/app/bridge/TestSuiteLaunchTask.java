/*
 * Runnable that for kind 0 runs li_2.a on the target and for any other kind passes it, as a
 * TestSuiteActivity, to TestSuiteActivity.Buenovela.
 */
package app.bridge;

import com.inmobi.media.li_2;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteLaunchTask implements Runnable {
    public final int kind;
    public final Object target;

    public TestSuiteLaunchTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            li_2.a((li_2) this.target);
        } else {
            TestSuiteActivity.Buenovela((TestSuiteActivity) this.target);
        }
    }
}
