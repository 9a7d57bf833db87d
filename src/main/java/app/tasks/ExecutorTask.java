/*
 * Runs one static helper on its target by kind. Kind 0 calls q5_2.novelApp, and any other kind
 * calls VungleThreadPoolExecutor.novelApp, each with the target cast to that class.
 */
package app.tasks;

import com.applovin.impl.q5_2;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class ExecutorTask implements Runnable {
    public final int kind;
    public final Object target;

    public ExecutorTask(Object obj, int i) { this.kind = i; this.target = obj; }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                q5_2.novelApp((q5_2) this.target);
                break;
            }
            default: {
                VungleThreadPoolExecutor.novelApp((VungleThreadPoolExecutor) this.target);
                break;
            }
        }
    }
}
