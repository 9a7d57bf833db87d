package com.ixtarex.buenovela.ui.tag;

import com.ixtarex.buenovela.model.GenderBean;
import com.ixtarex.buenovela.view.TagSearchLabelLayoutView;

import java.util.ArrayList;
import java.util.List;

/**
 * The tag search screen's label listener. The filter (gender) and sort (write status) rows reach
 * it through observer.outer, set their id and reload; the screen receives the chosen labels.
 */
public abstract class LabelSelectListener implements TagSearchLabelLayoutView.OnItemSelectedListener {

    public final LabelSelectListener observer = this;
    public final LabelSelectListener outer = this;
    /** -1 is no choice. */
    public long filterId = -1;
    public long sortId = -1;

    public abstract void onSelectedLabel(List<GenderBean> labels);

    public void loadData(boolean isPullRefresh) {
        List<GenderBean> labels = new ArrayList<>();
        if (filterId != -1) labels.add(label(filterId, true));
        if (sortId != -1) labels.add(label(sortId, false));
        onSelectedLabel(labels);
    }

    private static GenderBean label(long id, boolean gender) {
        GenderBean bean = new GenderBean();
        bean.setId(id);
        bean.setGender(gender);
        return bean;
    }
}
