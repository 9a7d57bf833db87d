/*
 * Android resource id for the privacy sheet layout.
 */
package io.bidmachine.rendering;

public final class R$layout {
    public static final int bm_privacy_sheet = 2131558504;

    private R$layout() {
    }
}
