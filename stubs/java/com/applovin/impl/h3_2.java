// Stand-in for AppLovin MAX (applovin-sdk, not served here): an SDK piece, under its renamed name,
// with the function type a_2 that app.tasks.TokenSignalListener implements.
package com.applovin.impl;

public class h3_2 {
    public interface a_2 {
        Object a(Object input);
    }
}
