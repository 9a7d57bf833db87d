// Stand-in for ironSource LevelPlay (not served here): a renamed internal that app.tasks.ActivityTask
// hands to the SDK for its SDK kind. The SDK is not here, so none is made.
package com.ironsource;

public class nu_2$b {
}
