/*
 * Holds an optional RxJava Scheduler, fixed at construction and null when none given.
 */
package org.greenrobot.greendao.rx;

import io.reactivex.Scheduler;

class Buenovela {
    protected final Scheduler Buenovela;

    Buenovela() {
        this.Buenovela = null;
    }

    Buenovela(Scheduler scheduler) {
        this.Buenovela = scheduler;
    }
}
