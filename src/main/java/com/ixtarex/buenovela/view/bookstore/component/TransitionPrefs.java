/*
 * Holds one preference key string read from resources; the static instance stays null until init
 * runs, and each call replaces it.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;

import com.ixtarex.buenovela.R;

public class TransitionPrefs {

  private static TransitionPrefs instance;

  public static void init(Context context) {
    instance = new TransitionPrefs(context);
  }

  private final String transitionTimeKey;

  private TransitionPrefs(Context context) {
    transitionTimeKey = context.getString(R.string.pref_key_transition_time);
  }
}
