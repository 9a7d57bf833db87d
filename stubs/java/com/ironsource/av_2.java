// Stand-in for ironSource / LevelPlay (not served here): a renamed SDK task that the code posts;
// it does nothing.
package com.ironsource;

public class av_2 {
    public static void novelApp(av_2 task) {
    }
}
