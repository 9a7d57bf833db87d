package app.util4;

import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.model.SimpleLabelsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

	public static <V> boolean isRankTypeValid(List<V> list) {
		return isNotEmpty(list);
	}

	/** The group's labels that the selection holds (keys "groupId_labelId"), as chips in group order. */
	public static List<SimpleLabelsBean> intersectList(Map<String, LabelsBean> selected, List<LabelsBean> groupLabels) {
		List<SimpleLabelsBean> result = new ArrayList<>();
		if (selected == null || groupLabels == null) {
			return result;
		}
		for (LabelsBean label : groupLabels) {
			String key = label == null ? null : label.getGroupId() + "_" + label.getId();
			if (key != null && selected.get(key) != null) {
				result.add(new SimpleLabelsBean(selected.get(key), false, key));
			}
		}
		return result;
	}

	/** The chips whose label is in the group, less the removed chip and the genre chip. */
	public static List<SimpleLabelsBean> intersectList(List<SimpleLabelsBean> chips, List<LabelsBean> groupLabels, SimpleLabelsBean removed) {
		List<SimpleLabelsBean> result = new ArrayList<>();
		if (chips == null || groupLabels == null) {
			return result;
		}
		for (SimpleLabelsBean chip : chips) {
			if (chip == null || chip == removed || chip.isGenres() || chip.getLabels() == null) {
				continue;
			}
			for (LabelsBean label : groupLabels) {
				if (label != null && label.getId() == chip.getLabels().getId()) {
					result.add(chip);
					break;
				}
			}
		}
		return result;
	}
}
