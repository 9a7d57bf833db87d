// Stand-in for ironSource (not served here): a renamed SDK internal, with the call that
// runnable.tasks.ChapterVersionTask makes in its SDK branch (which the app never runs).
package com.ironsource;

public class rl_2 {
    public static void p(rl_2 owner, Runnable task) {
    }
}
