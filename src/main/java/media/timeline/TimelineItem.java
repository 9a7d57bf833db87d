package media.timeline;

/**
 * A timeline entry whose value is handed to the player's listeners (app.order.PlayerStateAction).
 */
public final class TimelineItem {

    public Object value;
}
