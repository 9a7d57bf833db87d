/*
 * Runnable with two deferred actions picked by kind. Kind 0 hands a c_2 and a t2_2 to
 * c_2.Buenovela. Any other kind stores arg as a SexItemClickListener holder's new value and tells
 * its listener about the change.
 */
package app.mediation.tasks;

import com.applovin.impl.mediation.c_2;
import com.applovin.impl.t2_2;

import util.SexItemClickListener;

public final class ConfigUpdateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ConfigUpdateTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                c_2.Buenovela((c_2) this.target, (t2_2) this.arg);
                return;
            default:
                SexItemClickListener holder = (SexItemClickListener) this.target;
                // getClass() forces a NullPointerException on a null holder before any field is
                // touched; holder.value must also be non-null, since equals is called on it below.
                holder.getClass();
                Object newValue = this.arg;
                Object oldValue = holder.value;
                holder.value = newValue;
                // notify only when the value really changed
                if (!oldValue.equals(newValue)) {
                    holder.listener.onChanged(oldValue, newValue);
                }
                return;
        }
    }
}
