/*
 * Dispatches calls arriving from JavaScript by name onto the wrapped v.u_2 instance through
 * reflection. Only methods that take a single String and carry @JavascriptInterface are invoked;
 * any other name throws.
 */
package com.ironsource.sdk.controller;

import android.webkit.JavascriptInterface;

import com.ironsource.sdk.utils.Logger;

import java.lang.reflect.Method;
import java.security.AccessControlException;

public class Buenovela_2 {

    public static final String novelApp = "b";
    public final v.u_2 Buenovela;

    public Buenovela_2(v.u_2 nativeApi) {
        this.Buenovela = nativeApi;
    }

    /**
     * Does nothing when no instance was supplied.
     */
    public void Buenovela(String functionName) {
        if(Buenovela!=null){
            Buenovela.I(functionName);
        }
    }

    public synchronized void novelApp(String functionName, String args) throws Exception {
        if(Buenovela == null) {
            Logger.e(novelApp, "!!! nativeAPI == null !!!");
            return;
        }
        // Looks up only methods declared on v.u_2 that take a single String. Any other name throws
        // NoSuchMethodException to the caller.
        Method method = v.u_2.class.getDeclaredMethod(functionName, String.class);
        // The annotation acts as an allow-list, so unannotated methods are refused with
        // AccessControlException.
        if (!method.isAnnotationPresent(JavascriptInterface.class)) {
            throw new AccessControlException("Trying to access a private function: "+functionName);
        }
        method.invoke(Buenovela, args);
    }
}
