package reader.xo.base;

/**
 * A laid-out block of the reader: its kind, whether it is enabled, and where it stands.
 */
public abstract class BaseBlock {
    public int kind;
    public boolean enabled;

    public abstract int getBlockIndex();

    public abstract int getBlockNo();

    public abstract float getHeight();

    public abstract boolean isSpecial();

    public abstract boolean matchesIndex(int index);
}
