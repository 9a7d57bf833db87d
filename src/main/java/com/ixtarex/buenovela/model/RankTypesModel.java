/*
 * Models one ranking type under a genre with id, title and introduction. It also keeps a list
 * position, popular book ids and a default-selected flag in memory only. The id -1, held in
 * sPopularTypeId, is reserved for the popular type and checked by isPopularType.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * 排行榜的typeList实体类
 *
 */
public class RankTypesModel implements Serializable {

    private static final long serialVersionUID = 5583028409907176615L;

    public static final long sPopularTypeId = -1;

    private long id;
    private String title;
    private String introduction;
    /**
     * These three fields are transient, so Java serialization drops them; a restored copy has pos
     * 0, popularBookIds null and defaultSelected false.
     */
    private transient int pos;
    private transient List<String> popularBookIds;
    private transient boolean defaultSelected;

    /**
     * introduction is not set here and has no setter in this class.
     */
    public RankTypesModel(long id, String title) {
        this.id = id;
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<String> getPopularBookIds() {
        return popularBookIds;
    }

    public int getPos() {
        return pos;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDefaultSelected() {
        return defaultSelected;
    }

    public boolean isPopularType() {
        // Exact comparison with -1: a type built with id -1 reports true, and one with id 0
        // reports false.
        return id == sPopularTypeId;
    }

    public void setDefaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public void setPopularBookIds(List<String> popularBookIds) {
        this.popularBookIds = popularBookIds;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
