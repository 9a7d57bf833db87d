/*
 * Takes a type, a target and an argument. Type 0 passes a zk_2 and a LevelPlayAdInfo to zk_2.l;
 * any other type tells a JobInfoSchedulerService that the given job is finished.
 */
package app.mediation.ads;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.ironsource.zk_2;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class JobFinishRunnable
        implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    public JobFinishRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object object;
        Object object2;
        switch (this.type) {
            default: {
                object2 = this.target;
                object = this.arg;
                int n = JobInfoSchedulerService.p;
                ((JobInfoSchedulerService) object2).jobFinished((JobParameters) object, false);
                return;
            }
            case 0: {
                object2 = this.target;
                object = this.arg;
                zk_2.l((zk_2) object2, (LevelPlayAdInfo) object);
            }
            return;
        }
    }
}
