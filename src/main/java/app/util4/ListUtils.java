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
}
