/*
 * Android resource ids for the colors of the privacy button, icon ripple, sheet background and
 * title and subtitle text; the private constructor prevents instances.
 */
package io.bidmachine.rendering;

public final class R$color {
    public static final int bm_privacy_button_bg_color = 2131099704;
    public static final int bm_privacy_button_icon_color = 2131099705;
    public static final int bm_privacy_button_ripple_color = 2131099706;
    public static final int bm_privacy_button_text_color = 2131099707;
    public static final int bm_privacy_icon_ripple_color = 2131099708;
    public static final int bm_privacy_sheet_bg_color = 2131099709;
    public static final int bm_privacy_subtitle_color = 2131099710;
    public static final int bm_privacy_title_color = 2131099711;

    private R$color() {
    }
}
