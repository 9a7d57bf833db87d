package app.toggle;

/** Two parts that take the same switch value, primary first. */
public final class ToggleOwner {
    public final Part primary;
    public final Part secondary;

    public ToggleOwner(Part primary, Part secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /** One part that takes a switch value. */
    public interface Part {
        void apply(boolean value);
    }
}
