/*
 * Runnable that performs one of three actions, chosen by kind, on its target and argument. Their
 * types must match that kind or the casts fail.
 */
package support;

import com.ixtarex.buenovela.db.manager.BookManager;
import com.ironsource.kl_2;
import com.cynonor.net.dns.DnsCache;
import com.unity3d.mediation.LevelPlayAdInfo;

import java.net.UnknownHostException;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 looks up the argument as a host name in the DNS cache and ignores an unknown
            // host.
            case 0:
                try {
                    ((DnsCache) target).lookup((String) argument);
                } catch (UnknownHostException ignored) {
                }
                break;
            case 1:
                kl_2.I((kl_2) target, (LevelPlayAdInfo) argument);
                break;
            // Every kind other than 0 and 1 goes to BookManager.removeFromShelfTask, including
            // unexpected values.
            default:
                BookManager.removeFromShelfTask((BookManager) target, (String) argument);
                break;
        }
    }
}
