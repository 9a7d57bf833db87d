/*
 * Wraps a list of NavItemInfo entries, stored in a field named list but exposed through getNavList
 * and setNavList; it stays null until set.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

public class StoreNavModel implements Serializable {
    private static final long serialVersionUID = 5007709001627809645L;

    private List<NavItemInfo> list;


    public List<NavItemInfo> getNavList() {
        return list;
    }

    public void setNavList(List<NavItemInfo> list) {
        this.list = list;
    }
}
