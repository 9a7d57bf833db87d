package reader.xo.model;

import reader.xo.base.BaseBlock;

public class BlockInfo extends BaseBlock {
    public int blockIndex, pageNo, lineCount, rowCount, startOffset, blockType;

    public boolean visible;
    public String content;
    public boolean selected;
    public boolean dirty = false;

    // set by the reader's host for the blocks it adds to a page (type: 0 ad, 1 top, 2 end)
    public String id;
    public int type;
    public int height;
    public int padding;
    public boolean hasNextPage;
    public boolean scrollable;
    public boolean pageBreak;

    public BlockInfo() {
    }

    /**
     * Only this constructor sets kind to 1, enabled to true and the centred align and line start
     * of a block line; the no-arg one leaves them at their field defaults.
     */
    public BlockInfo(int i) {
        blockType = i;
        type = i;
        kind = 1;
        enabled = true;
        align = 1;
        // A block that does not fit on a page starts the next one rather than being dropped.
        lineStart = true;
    }

    @Override
    public int getBlockIndex() {
        return blockIndex;
    }

    public int getPageNo() {
        return pageNo;
    }

    /**
     * Same value as getBlockIndex.
     */
    @Override
    public int getBlockNo() {
        return blockIndex;
    }

    /** The block's height in px, as the host sets it; the panels size the block's view by it. */
    @Override
    public float getHeight() {
        return height;
    }

    /**
     * True for the -1 sentinel or a positive count; zero or any other negative means no lines.
     */
    public boolean hasLines() {
        return lineCount == -1 || lineCount > 0;
    }

    public void setBlockIndex(int index) {
        this.blockIndex = index;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public boolean isSpecial() {
        return false;
    }

    @Override
    public boolean matchesIndex(int v) {
        return this.blockIndex == v;
    }

    /** A block stands between chars, at startOffset, and ends its line. */
    @Override
    public boolean isLineBreak() {
        return true;
    }

    @Override
    public int startIndex() {
        return startOffset;
    }

    @Override
    public int endIndex() {
        return startOffset;
    }

    @Override
    public boolean contains(int charIndex) {
        return charIndex == startOffset;
    }

    /** The height that a page gives the block's line. */
    @Override
    public float getMaxWidth() {
        return getHeight();
    }
}
