package app.reader;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;

import logging.Logger;
import os.AdFormatter;
import strings.Strings;
import tasks.Task;
import work.Job;

// The target is a Job when used as a Task and an InternalAd when used as a message supplier.
public final class ExpiredAdCallable implements Task, Logger.MessageSupplier {
    public final Object target;
    public ExpiredAdCallable(Object target) { this.target = target; }
    /**
     * Each role casts target to its own type, so calling the other role's method throws
     * ClassCastException.
     */
    @Override public Object execute() { return ((Job) target).compute(); }
    @Override public Object get() { return Strings.concat("onExpired (", AdFormatter.format(((InternalAd) target).d), ")"); }
}
