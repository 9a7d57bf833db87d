/*
 * Spinner-bound novelApp_2 subclass: novelApp() hands back the drop-down popup, and p() calls w.po
 * with the spinner's text direction and alignment when its internal popup's Buenovela() is false,
 * returning true in every case.
 */
package androidx.appcompat.widget;

import popup.AcceptDialog;

public final class Buenovela_2 extends novelApp_2 {
    public final AppCompatSpinner ppu;
    public final AppCompatSpinner.l_2 ppt;

    public Buenovela_2(AppCompatSpinner spinner, AppCompatSpinner anchor, AppCompatSpinner.l_2 dropDownPopup) {
        super(anchor);
        this.ppu = spinner;
        this.ppt = dropDownPopup;
    }

    @Override // androidx.appcompat.widget.novelApp_2
    public final AcceptDialog novelApp() {
        return this.ppt;
    }

    @Override // androidx.appcompat.widget.novelApp_2
    public final boolean p() {
        AppCompatSpinner appCompatSpinner = this.ppu;
        if (!appCompatSpinner.getInternalPopup().Buenovela()) {
            appCompatSpinner.w.po(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
        }
        return true;
    }
}
