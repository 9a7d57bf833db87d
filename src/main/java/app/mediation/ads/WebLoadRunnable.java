/*
 * Type 0 passes a cl_2 and a LevelPlayAdInfo to cl_2.novelApp; any other type loads a URL string
 * through the static WebManager.loadUrl, with the manager given as target. Target or arg objects
 * of the wrong class make the casts in run throw.
 */
package app.mediation.ads;

import com.ixtarex.buenovela.web.WebManager;
import com.ironsource.cl_2;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class WebLoadRunnable
        implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    public WebLoadRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                WebManager.loadUrl((WebManager) this.target, (String) this.arg);
                return;
            }
            case 0: {
                cl_2.novelApp((cl_2) this.target, (LevelPlayAdInfo) this.arg);
            }
        }
    }
}
