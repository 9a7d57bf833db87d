package app.search2;

import com.ixtarex.buenovela.ui.tag.TagSearchActivity;
import com.ixtarex.buenovela.view.search.SearchSelectTabView;

import java.util.List;

/**
 * Groups the tab view, its items and the tab listener. The list reference is stored as
 * given, not copied.
 */
public final class SearchSelectTabParams {
    public final List items;
    public final TagSearchActivity.SelectTabListener listener;
    public final SearchSelectTabView view;

    public SearchSelectTabParams(SearchSelectTabView searchSelectTabView, List list, TagSearchActivity.SelectTabListener selectTabListener) {
        this.view = searchSelectTabView;
        this.items = list;
        this.listener = selectTabListener;
    }
}
