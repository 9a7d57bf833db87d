package app.popup;

import android.content.Context;

import app.search.SearchHandler;

/** The search handler that the history's clear button gives its hint dialog, on that context. */
public final class CancelDialog extends SearchHandler {

    public CancelDialog(Context context) {
        super(context);
    }
}
