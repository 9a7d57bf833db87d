/*
 * Immutable record of seven boolean flags. The constructor fixes a score equal to the weighted sum
 * of the flags that are set, and toString prints the score followed by each flag.
 */
package app.util4;

import strings.BuilderUtils;

public final class ScoreSnapshot {

    /**
     * Ranges from 0 to 20: with every flag set the sum is 3+4+3+6+2+1+1.
     */
    public final int score;
    public final boolean rtFlag;
    public final boolean xpFlag;
    public final boolean etFlag;
    public final boolean faFlag;
    public final boolean dcFlag;
    public final boolean pyFlag;
    public final boolean vpFlag;

    public ScoreSnapshot(boolean rtFlag, boolean xpFlag, boolean etFlag,
                         boolean faFlag, boolean dcFlag, boolean pyFlag, boolean vpFlag) {
        this.rtFlag = rtFlag;
        this.xpFlag = xpFlag;
        this.etFlag = etFlag;
        this.faFlag = faFlag;
        this.dcFlag = dcFlag;
        this.pyFlag = pyFlag;
        this.vpFlag = vpFlag;

        // Weighted sum of the set flags
        int s = 0;
        // Example: with rt and fa set and all other flags clear, the score is 3 + 6 = 9.
        if (rtFlag) s += 3;
        if (xpFlag) s += 4;
        if (etFlag) s += 3;
        if (faFlag) s += 6;
        if (dcFlag) s += 2;
        if (pyFlag) s += 1;
        if (vpFlag) s += 1;

        this.score = s;
    }

    @Override
    public final String toString() {
        // The last flag and the closing brace are passed to BuilderUtils.appendLast instead of
        // chained append calls.
        return BuilderUtils.appendLast(new StringBuilder("NRSnapshot { score = ").append(score)
                .append(", rt = ").append(rtFlag)
                .append(", xp = ").append(xpFlag)
                .append(", et = ").append(etFlag)
                .append(", fa = ").append(faFlag)
                .append(", dc = ").append(dcFlag)
                .append(", py = ").append(pyFlag)
                .append(", vp = "), vpFlag, '}');
    }
}
