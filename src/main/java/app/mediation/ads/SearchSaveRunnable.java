/*
 * Type 0 passes a kl_2 and an ml_2 to kl_2.o; any other type saves a Search entry through
 * SearchManager.saveSearch, with the manager passed explicitly. Both stored objects must fit the
 * chosen branch, or run throws ClassCastException.
 */
package app.mediation.ads;

import com.ixtarex.buenovela.db.entity.Search;
import com.ixtarex.buenovela.db.manager.SearchManager;
import com.ironsource.kl_2;
import com.ironsource.ml_2;

public final class SearchSaveRunnable
        implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    public SearchSaveRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                SearchManager.saveSearch((SearchManager) this.target, (Search) this.arg);
                return;
            }
            case 0: {
                kl_2.o((kl_2) this.target, (ml_2) this.arg);
            }
        }
    }
}
