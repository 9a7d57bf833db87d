/*
 * Android resource ids for the close button, title, subtitle and action-button container of the
 * privacy sheet.
 */
package io.bidmachine.rendering;

public final class R$id {
    public static final int bmPrivacySheetActionButtonsContainer = 2131362001;
    public static final int bmPrivacySheetClose = 2131362002;
    public static final int bmPrivacySheetSubtitle = 2131362003;
    public static final int bmPrivacySheetTitle = 2131362004;

    private R$id() {
    }
}
