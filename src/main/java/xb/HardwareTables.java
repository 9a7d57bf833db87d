/*
 * Holds the fixed name lists that evaluatePerformance checks, plus the result type it returns. SoC
 * entries are upper case and platform entries lower case, matching how each value is normalized
 * before lookup, and renderer entries are upper case with single spaces. The keyword set repeats
 * the whole-string renderer entries, some shortened, and is scanned with contains only when the
 * exact lookup misses.
 */
package xb;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashSet;

public final class HardwareTables {

    /** 高端 SoC 名单，命中时加分。 */
    public static final HashSet<String> HighTierSocs = new HashSet<>(Arrays.asList(
            "SM8650", "SM8750", "SM8550", "SM8850",
            "MT6897", "MT6899", "MT6991", "MT6993",
            "TENSOR G4",
            "SM8475", "SM8450", "SM8250"
    ));

    /** 低端 SoC 名单，命中时扣分。 */
    public static final HashSet<String> LowTierSocs = new HashSet<>(Arrays.asList(
            "T606",
            "UMS9230E",
            "MT6769V/CT",
            "MT6769V/CB",
            "T616",
            "T615",
            "SC9863A",
            "EXYNOS 850"
    ));

    /**
     * 低端 platform 名单。
     * 仅当 SoC 未知时才用。
     */
    public static final HashSet<String> LowTierPlatforms = new HashSet<>(Arrays.asList(
            "ums9230",
            "mt6765",
            "mt6761",
            "ums512",
            "trinket",
            "bengal"
    ));

    /** 低端 GPU renderer，整串匹配。 */
    public static final HashSet<String> LowTierGpuRenderers = new HashSet<>(Arrays.asList(
            "MALI-G52 MC2",
            "MALI-G52 MC1",
            "POWERVR ROGUE GE8320",
            "POWERVR ROGUE GE8322",
            "ADRENO (TM) 506",
            "ADRENO (TM) 610"
    ));

    /** 低端 GPU 关键字，按包含匹配，补充整串匹配。 */
    public static final HashSet<String> LowTierGpuKeywords = new HashSet<>(Arrays.asList(
            "MALI-G52 MC2",
            "MALI-G52 MC1",
            "GE8320",
            "GE8322",
            "ADRENO (TM) 506",
            "ADRENO (TM) 610"
    ));

    /**
     * Tier, score and rule from one evaluation; storeInfo stores -1000 instead of the score when
     * the tier is unknown or the rule blank.
     */
    public static final class PerfResult {
        @NonNull public final String tier;
        public final int score;
        @NonNull public final String rule;

        public PerfResult(@NonNull String tier, int score, @NonNull String rule) {
            this.tier = tier;
            this.score = score;
            this.rule = rule;
        }
    }
}
