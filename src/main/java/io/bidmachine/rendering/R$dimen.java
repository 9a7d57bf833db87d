/*
 * Android resource id for the bottom sheet's corner radius dimension.
 */
package io.bidmachine.rendering;

public final class R$dimen {
    public static final int bm_bottom_sheet_round_radius = 2131165386;

    private R$dimen() {
    }
}
