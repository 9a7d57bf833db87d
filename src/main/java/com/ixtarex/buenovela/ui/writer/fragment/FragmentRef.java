/*
 * Wraps one CalendarFragment in a final field assigned at construction.
 */
package com.ixtarex.buenovela.ui.writer.fragment;

public final class FragmentRef {
    public final CalendarFragment fragment;

    public FragmentRef(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
