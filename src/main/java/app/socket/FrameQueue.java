/*
 * Holds one public, raw, initially empty ArrayList named frames.
 */
package app.socket;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class FrameQueue {
    @NotNull
    public final ArrayList frames = new ArrayList();
}
