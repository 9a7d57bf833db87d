// Stand-in for ironSource LevelPlay (mediationsdk, not served here): the result of initialisation.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
    void onInitSuccess(Object configuration);

    void onInitFailed(Object error);
}
