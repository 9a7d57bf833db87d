package com.cpiz.android.bubbleview;

/**
 * Stand-in for BubbleView's RelativePos (com.github.cpiz:BubbleView, not served): where a bubble
 * goes against its anchor. Buenovela is the vertical relation: ABOVE (1) or BELOW (2) the anchor,
 * anything else centred on it; horizontally the bubble is centred on the anchor.
 */
public class RelativePos {
    public static final int ABOVE = 1;
    public static final int BELOW = 2;

    public int Buenovela = BELOW;
}
