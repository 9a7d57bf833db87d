package app.report;

import java.util.List;

import app.typeinfo.TypeHolder;

/**
 * This subclass keeps List<Long> in its generic superclass, so the type argument stays visible at
 * runtime.
 */
class LongListTypeHolder extends TypeHolder<List<Long>> {
    public LongListTypeHolder() {}
}
