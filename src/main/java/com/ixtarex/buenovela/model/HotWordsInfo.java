/*
 * Holds a list of HotWord entries together with a layerId string.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

public class HotWordsInfo implements Serializable {
    private static final long serialVersionUID = 4881223002087233229L;

    private String layerId;
    private List<HotWord> searchWordsVos;

    public String getLayerId() {
        return layerId;
    }

    public List<HotWord> getSearchWordsVos() {
        return searchWordsVos;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getSearchWordsVos.
     */
    public void setSearchWordsVos(List<HotWord> searchWordsVos) {
        this.searchWordsVos = searchWordsVos;
    }
}
