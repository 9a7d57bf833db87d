package app.util4;

import java.util.List;

public final class ListUtils {

	public static <V> boolean isEmpty(List<V> list) {
		return list == null || list.size() == 0;
	}

	public static <V> boolean isEmptyList(List<V> list) {
		return isEmpty(list);
	}

	// 若list不为空 则返回true
	public static <V> boolean isNotEmpty(List<V> list) {
		return !isEmpty(list);
	}

	/**
	 * True only for 0 <= index < size. A null or empty list always gives false.
	 */
	public static boolean isValidIndex(int index, List list) {
		return isNotEmpty(list) && list.size() > index && index > -1;
	}

	/** The n-th element from the end: n 1 gives the last. */
	public static <V> V getFromEnd(int n, List<V> list) {
		return list.get(list.size() - n);
	}

	public static <V> V getItem(int n, List<V> list) {
		return getFromEnd(n, list);
	}

	public static <V> boolean isRankTypeValid(List<V> list) {
		return isNotEmpty(list);
	}
}
