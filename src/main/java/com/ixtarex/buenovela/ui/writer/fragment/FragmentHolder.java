/*
 * Holds a single final CalendarFragment reference, set in the constructor.
 */
package com.ixtarex.buenovela.ui.writer.fragment;

public final class FragmentHolder {
    public final CalendarFragment fragment;

    public FragmentHolder(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
