package app.search;

import android.content.Context;

/**
 * What the search hint dialog acts on when the user confirms clearing the history: the search
 * screen that opened it.
 */
public class SearchHandler {
    public final Context host;

    public SearchHandler(Context host) {
        this.host = host;
    }
}
