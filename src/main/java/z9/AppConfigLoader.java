/*
 * Runnable that starts the app config request, with AppConfigCallback handling the reply and
 * storing the book list.
 */
package z9;

import app.network.BookApi;

public final class AppConfigLoader implements Runnable {

    @Override
    public final void run() {
        BookApi instance = BookApi.getInstance();
        AppConfigCallback callback = new AppConfigCallback();
        instance.getClass();
        BookApi.fetchAppConfig(callback);
    }
}
