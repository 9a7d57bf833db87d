/*
 * A Runnable that stores a code, a target and a message, then calls target.a with the code first
 * and the message second.
 */
package tasks;

import com.tapjoy.internal.c2_2;

public final class CodeMessageRunnable implements Runnable {

    public final c2_2 target;
    public final int code;
    public final String message;

    public CodeMessageRunnable(int code, c2_2 target, String message) {
        this.target = target;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        this.target.a(code, this.message);
    }
}
