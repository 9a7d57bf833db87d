/*
 * Predicate in observeSticky's live stream that keeps only the sticky events matching one class
 * and tag.
 */
package app.callback3;

import rxfunction.FilterPredicate;

public final class StickyMatcher implements FilterPredicate {
    public final Class eventClass;
    public final String tag;

    public StickyMatcher(Class eventClass, String tag) {
        this.eventClass = eventClass;
        this.tag = tag;
    }

    @Override public final boolean test(Object t) throws Exception {
        // Casts without checking, so it has to run after items are narrowed to StickyEvent.
        return ((StickyEvent) t).matches(eventClass, tag);
    }
}
