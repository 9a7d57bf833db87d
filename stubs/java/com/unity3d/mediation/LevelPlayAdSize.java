// Stand-in for ironSource LevelPlay (mediationsdk, not served here): a banner size.
package com.unity3d.mediation;

/**
 * Unlike LevelPlay, no LARGE, LEADERBOARD or adaptive sizes here.
 */
public final class LevelPlayAdSize {
    public static final LevelPlayAdSize BANNER = new LevelPlayAdSize(320, 50);
    public static final LevelPlayAdSize MEDIUM_RECTANGLE = new LevelPlayAdSize(300, 250);

    private final int width;
    private final int height;

    private LevelPlayAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
