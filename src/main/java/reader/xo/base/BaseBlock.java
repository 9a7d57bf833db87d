package reader.xo.base;

import app.reader2.LineItem;

/**
 * A laid-out block of the reader: its kind, whether it is enabled, and where it stands. A block
 * takes a line of its own among a page's lines, centred, and the panels show the host's view in
 * its place.
 */
public abstract class BaseBlock extends LineItem {
    public int kind;
    public boolean enabled;

    public abstract int getBlockIndex();

    public abstract int getBlockNo();

    public abstract float getHeight();

    public abstract boolean isSpecial();

    public abstract boolean matchesIndex(int index);
}
