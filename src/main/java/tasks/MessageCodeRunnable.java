/*
 * A Runnable that stores a code, a target and a message, then calls target.a with the message
 * first and the code second.
 */
package tasks;

import com.tapjoy.internal.c2_2;

public final class MessageCodeRunnable implements Runnable {

    public final c2_2 target;
    public final String message;
    public final int code;

    public MessageCodeRunnable(int code, c2_2 target, String message) {
        this.target = target;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void run() {
        this.target.a(this.message, this.code);
    }
}
