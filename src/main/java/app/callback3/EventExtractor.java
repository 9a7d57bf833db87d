/*
 * Unwraps a matched StickyEvent to its payload in observeSticky's live stream.
 */
package app.callback3;

import rxfunction.MapFunction;

public final class EventExtractor implements MapFunction {
    @Override public final Object apply(Object stickyObject) throws Exception {
        return ((StickyEvent) stickyObject).event;
    }
}
