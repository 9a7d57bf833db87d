// Stand-in for the AppsFlyer SDK (not served here under these names): a renamed holder that the
// app's update dialog keeps, with the renamed field it reads.
package com.appsflyer.internal;

public class d_2 {
    public Object Buenovela;
}
