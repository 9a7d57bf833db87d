/*
 * Builds an unsupported-task-name message from the enum name of the event task's TaskName given at
 * construction.
 */
package app.rendering;

import io.bidmachine.protobuf.rendering.Rendering;

import messages.MessageSupplier;

public final class UnsupportedTaskNameError implements MessageSupplier {
    public final Rendering.Phase.Event.Task.TaskName taskName;

    public UnsupportedTaskNameError(Rendering.Phase.Event.Task.TaskName taskName) {
        this.taskName = taskName;
    }

    /**
     * Builds the text on each call; a null taskName throws NullPointerException here.
     */
    @Override
    public final Object get() {
        return "Unsupported TaskName - " + taskName.name();
    }
}
