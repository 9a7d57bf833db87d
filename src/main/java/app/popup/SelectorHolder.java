/*
 * Wraps a TagPickerSheet; the sheet installs one as its adapter's typeSelectListener.
 */
package app.popup;

public final class SelectorHolder {

    public final TagPickerSheet picker;

    public SelectorHolder(TagPickerSheet sheet) {
        this.picker = sheet;
    }
}
