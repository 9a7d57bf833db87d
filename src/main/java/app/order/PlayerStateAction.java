/*
 * Action that passes the value of the held TimelineItem to the listener's sa method; target must
 * be a TimelineItem and the listener a Player.p_2.
 */
package app.order;

import io.bidmachine.media3.common.Player;

import media.timeline.TimelineItem;

import app.events.ActionCallbacks;

public final class PlayerStateAction implements ActionCallbacks.ActionListener {
    public final Object target;

    public PlayerStateAction(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object listener) {
        ((Player.p_2) listener).sa(((TimelineItem) target).value);
    }
}
