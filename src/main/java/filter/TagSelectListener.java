package filter;

import com.ixtarex.buenovela.model.LabelsBean;

import java.util.LinkedHashMap;

/**
 * The owner of a tag filter's choices. Genre chips set the selected id, -1 for none; the other
 * groups' chips add and remove their label in the selected map, keyed by group id. The map may be
 * null.
 */
public interface TagSelectListener {
    void setSelectedId(long id);

    LinkedHashMap<String, LabelsBean> getSelectedLabelMap();
}
