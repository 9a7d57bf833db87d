/*
 * Connects a single chapter load to its PageLoadRequest. It keeps the subscription on the request
 * so dispose can cancel it, hands the loaded ReaderDoc to a consumer, and sets hasFinished after
 * success or error.
 */
package app.reader2;

import io.reactivex.annotations.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.SingleObserver;

public final class PageLoadObserver implements SingleObserver {
    public final PageLoadRequest loader;
    public final Consumer onLoaded;

    public PageLoadObserver(PageLoadRequest pageLoadRequest, Consumer consumer2) {
        this.loader = pageLoadRequest;
        this.onLoaded = consumer2;
    }

    @Override
    public final void onError(@NonNull Throwable th) {
        this.loader.hasFinished = true;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable disposable) {
        this.loader.disposable = disposable;
    }

    @Override
    public final void onSuccess(@NonNull Object obj) {
        ReaderDoc readerDoc = (ReaderDoc) obj;
        try {
            // Consumer exceptions are printed rather than rethrown, so hasFinished is still set
            // afterwards.
            this.onLoaded.accept(readerDoc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.loader.hasFinished = true;
    }
}
