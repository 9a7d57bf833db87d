package app.util2;

import java.util.List;

/**
 * 实用程序检查列表。
 *
 */
public final class ListUtils {
    /**
     * 如果为null或size==0，则返回true；否则返回false。
     *
     * @param list 要检查的列表
     * @return 结果
     */
    public static <V> boolean isEmpty(final List<V> list) {
        // Null and empty count the same, so neither method throws on null; isNotEmpty is the exact
        // negation.
        return list == null || list.size() == 0;
    }

    /**
     * 如果不为null且size != 0，则返回true；否则返回false。
     *
     * @param list 要检查的列表
     * @return 结果
     */
    public static <V> boolean isNotEmpty(final List<V> list) {
        return !isEmpty(list);
    }
}
