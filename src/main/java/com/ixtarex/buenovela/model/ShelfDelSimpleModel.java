/*
 * Holds shelf deletion entries and flattens them. getBookIds and getIds each walk infos in order,
 * copy one field from every entry into a new list, and return an empty list when ListUtils reports
 * infos as empty.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util4.ListUtils;

public class ShelfDelSimpleModel implements Serializable {
    private static final long serialVersionUID = -5024282534177412762L;

    /**
     * Set independently of infos; nothing here keeps it equal to getInfosSize.
     */
    public int cnt;
    public List<ShelfDelSimpleVo> infos;

    public List<String> getBookIds() {
        List<String> idLists = new ArrayList<>();
        if (ListUtils.isNotEmpty(infos)) {
            for (ShelfDelSimpleVo shelfDelSimpleVo : infos) {
                idLists.add(shelfDelSimpleVo.bookId);
            }
        }
        return idLists;
    }

    public List<Long> getIds() {
        List<Long> idLists = new ArrayList<>();
        if (ListUtils.isNotEmpty(infos)) {
            for (ShelfDelSimpleVo shelfDelSimpleVo : infos) {
                // A null id is added as null, so the result keeps one position per entry, the same
                // as getBookIds.
                idLists.add(shelfDelSimpleVo.id);
            }
        }
        return idLists;
    }

    public int getInfosSize() {
        if (ListUtils.isEmpty(infos)) {
            return 0;
        }
        return infos.size();
    }

    public static class ShelfDelSimpleVo implements Serializable {
        private static final long serialVersionUID = 2784525493084404661L;

        public Long id;
        public String bookId;
    }
}
