package reader.xo.widget.guesture;

/** What an {@link XoPageAdapter} keeps for each page it shows. */
public abstract class XoPageViewHolder {
}
