/*
 * Pairs a posted payload with its tag, as RxBus.postSticky stores it, and tests both when RxBus
 * removes, replays or filters sticky events.
 */
package app.callback3;

// ===== 数据模型 =====
public final class StickyEvent {
    public final Object event;
    public final String tag;

    public StickyEvent(Object event, String tag) {
        this.event = event;
        this.tag = tag;
    }

    /**
     * True only when the payload's runtime class is exactly eventClass and the tags are equal, so
     * a subclass never matches; entries stored through postSticky always have a non-null tag
     * because it checks the tag first.
     */
    public final boolean matches(Class<?> eventClass, String stickyMark) {
        Class<?> eventCls = event.getClass();
        boolean typeMatch = eventCls == eventClass || eventCls.equals(eventClass);
        boolean tagMatch = tag == stickyMark || tag.equals(stickyMark);
        return typeMatch && tagMatch;
    }

    @Override
    public final String toString() {
        return "event: " + event + ", tag: " + tag;
    }
}
