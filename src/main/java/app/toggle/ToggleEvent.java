package app.toggle;

/** A switch value on its way to the two parts of its owner (see DeferredActionRunnable). */
public final class ToggleEvent {
    public final ToggleOwner owner;
    public final boolean value;

    public ToggleEvent(ToggleOwner owner, boolean value) {
        this.owner = owner;
        this.value = value;
    }
}
