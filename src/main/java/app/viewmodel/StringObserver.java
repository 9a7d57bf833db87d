package app.viewmodel;

import r00.novelApp_2;

/**
 * Publishes each string to messageData.
 */
public final class StringObserver extends novelApp_2 {

    @Override public final void onNext(Object o) {
        String s = (String) o;
        viewModel.messageData.setValue(s);
    }

    /**
     * Errors are only printed, and messageData keeps its previous value.
     */
    @Override public final void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override public final void onComplete() {
    }
    public StringObserver(StateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final StateViewModel viewModel;
}
