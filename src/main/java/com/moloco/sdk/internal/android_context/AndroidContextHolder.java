/*
 * Holds a single process-wide Android Context in a static volatile field that any thread can read
 * or set.
 */
package com.moloco.sdk.internal.android_context;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint({"StaticFieldLeak"})
public final class AndroidContextHolder {

    public static volatile Context context;
}
