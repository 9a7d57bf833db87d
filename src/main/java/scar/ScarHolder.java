package scar;

import com.google.common.base.o_2;

import app.ui.spec.StringUtils2;

// Holds either a value built from a tag or a wrapped o_2.
public final class ScarHolder {
    /**
     * Type depends on the constructor used, so readers must check it before casting.
     */
    public final Object value;

    public ScarHolder(String tag) {
        value = StringUtils2.create("UnityScar", tag);
    }

    public ScarHolder(o_2 error) {
        value = error;
    }
}
