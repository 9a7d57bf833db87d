/*
 * Android resource ids for the bottom-sheet dialog style and its animation style.
 */
package io.bidmachine.rendering;

public final class R$style {
    public static final int Bm_Animation_BottomSheetDialog = 2132017447;
    public static final int Bm_BottomSheetDialog = 2132017448;

    private R$style() {
    }
}
