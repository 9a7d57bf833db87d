package app.listeners;

import com.ixtarex.buenovela.view.TagSearchLabelView;

import java.util.List;

/** Holds a tag-search view together with its listener and label list. */
public final class TagSearchLabelHolder {

    public final TagSearchLabelView view;
    public final TagSearchLabelView.OnLabelClickListener listener;
    /**
     * Raw list: the element type is not checked. The holder keeps the reference it was given.
     */
    public final List items;

    public TagSearchLabelHolder(TagSearchLabelView view, TagSearchLabelView.OnLabelClickListener listener, List items) {
        this.view = view;
        this.listener = listener;
        this.items = items;
    }
}
