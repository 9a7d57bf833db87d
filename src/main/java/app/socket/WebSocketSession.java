/*
 * Declares a session contract with a timeout, a resume call, frame send and flush methods that
 * take a completion argument and return a nullable Object, and incoming frames exposed as
 * ActionDialog and ChannelFlowHolder.
 */
package app.socket;

import b20.ActionDialog;
import b20.ChannelFlowHolder;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import z10.pqd_2;

public interface WebSocketSession extends pqd_2 {
    long getTimeout();

    void resumeAfter(long millisecond);

    @Nullable
    Object sendFrame(@NotNull io.ktor.websocket.novelApp_2.novelApp_3 frame, @NotNull d10.p_2 $completion);

    @NotNull
    ActionDialog<io.ktor.websocket.novelApp_2> getFlow();

    @NotNull
    ChannelFlowHolder<io.ktor.websocket.novelApp_2> getChannelFlow();

    @Nullable
    Object flush(@NotNull d10.p_2<? super Unit> $completion);
}
