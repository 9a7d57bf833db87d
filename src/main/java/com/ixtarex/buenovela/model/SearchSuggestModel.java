/*
 * Keeps search suggestions and trims them on demand: containsData runs checkSupport, which tags
 * entries typed BOOK or AUTHOR with a view type and drops all others.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class SearchSuggestModel implements Serializable {
    private List<AssociativeInfo> suggest;

    /**
     * Removes entries in place through the iterator, so the list passed to setSuggest must support
     * removal. Entries whose type is null are removed too, because the literal is the receiver of
     * equals.
     */
    private void checkSupport() {
        if (suggest == null) {
            return;
        }
        Iterator<AssociativeInfo> iterator = suggest.iterator();
        while (iterator.hasNext()) {
            AssociativeInfo info = iterator.next();
            if ("BOOK".equals(info.getType())) {
                info.setViewType(AssociativeInfo.BOOK);
            } else if ("AUTHOR".equals(info.getType())) {
                info.setViewType(AssociativeInfo.AUTHOR);
            } else {
                iterator.remove();
            }
        }
    }

    /**
     * Calling it changes suggest. For example, types [BOOK, VIDEO, AUTHOR] leave two entries and
     * return true.
     */
    public boolean containsData() {
        checkSupport();
        return suggest != null && !suggest.isEmpty();
    }

    public List<AssociativeInfo> getSuggest() {
        return suggest;
    }

    public void setSuggest(List<AssociativeInfo> suggest) {
        this.suggest = suggest;
    }
}
