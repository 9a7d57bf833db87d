// Stand-in for ironSource LevelPlay (not served here): the renamed holder of the SDK hook that
// app.tasks.ActivityTask calls for its SDK kind; the stand-in does nothing there.
package com.ironsource;

public final class nu_2$passkey {
    public static final nu_2$passkey flow = new nu_2$passkey();

    public void Buenovela(nu_2$b target) {
    }
}
