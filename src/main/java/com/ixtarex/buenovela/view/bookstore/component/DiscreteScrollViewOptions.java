/*
 * Keeps one shared instance whose transition-time preference key is read from string resources
 * each time init runs with a Context.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;

import com.ixtarex.buenovela.R;

public class DiscreteScrollViewOptions {

    private final String transitionTimeKey;
    private static DiscreteScrollViewOptions instance;

    /**
     * Each call replaces any earlier instance.
     */
    public static void init(Context context) {
        instance = new DiscreteScrollViewOptions(context);
    }

    private DiscreteScrollViewOptions(Context context) {
        transitionTimeKey = context.getString(R.string.pref_key_transition_time);
    }
}
