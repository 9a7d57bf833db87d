/*
 * Android resource ids for the bottom-sheet slide animations.
 */
package io.bidmachine.rendering;

public final class R$anim {
    public static final int bm_bottom_sheet_slide_in = 2130771987;
    public static final int bm_bottom_sheet_slide_out = 2130771988;

    private R$anim() {
    }
}
