// Stand-in for ironSource LevelPlay (not served here): a renamed internal type that the app's
// shared runnables cast their SDK argument to.
package com.ironsource;

public class ir_2 {
}
