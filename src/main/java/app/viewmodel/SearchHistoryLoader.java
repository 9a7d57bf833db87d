/*
 * Emits the search history read from the database as the Single's one value, on the subscribing
 * thread.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class SearchHistoryLoader implements SingleOnSubscribe {

    @Override
    public void subscribe(SingleEmitter emitter) {
        emitter.onSuccess(DBUtils.getSearchInstance().getSearchHistoryOpt());
    }
}
