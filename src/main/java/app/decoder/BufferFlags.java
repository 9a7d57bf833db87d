package app.decoder;

/**
 * Holds a collection of buffer flags.
 */
public abstract class BufferFlags {

    /** Bit flags set on this buffer. */
    public int flags;

    /**
     * Adds a flag to {@link #flags}.
     *
     * @param flag The flag to add.
     */
    public final void addFlag(int flag) {
        // Flags only accumulate here; nothing in this class clears a bit.
        flags |= flag;
    }

    /**
     * Returns whether {@link #flags} contains the flag specified.
     *
     * @param flag The flag to check.
     * @return Whether the flag specified is within {@link #flags}.
     */
    public final boolean hasFlag(int flag) {
        // True only when every bit of flag is set, so several bits are checked together and 0
        // always matches.
        return (flags & flag) == flag;
    }
}
