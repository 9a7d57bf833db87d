/*
 * Android resource ids for the privacy button, divider and sheet backgrounds, the circular ripple
 * and the close icon.
 */
package io.bidmachine.rendering;

public final class R$drawable {
    public static final int bm_bg_privacy_button = 2131230922;
    public static final int bm_bg_privacy_divider = 2131230923;
    public static final int bm_bg_privacy_sheet = 2131230924;
    public static final int bm_bg_ripple_circle = 2131230925;
    public static final int bm_ic_close = 2131230926;

    private R$drawable() {
    }
}
