/*
 * Models one first-level ranking category with its id, title and list of ranking types. The id -1
 * marks the all-ranks entry, which isAllRank checks.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * 排行榜分类实体类(Genres指一级分类)
 *
 */
public class RankGenresModel implements Serializable {

    private static final long serialVersionUID = 2945286206266116238L;

    private long id;
    private String title;
    /**
     * Transient, so Java serialization skips it and a deserialized copy has pos 0.
     */
    private transient int pos;

    private List<RankTypesModel> rankTypes;

    /**
     * rankTypes stays null until setRankTypes is called.
     */
    public RankGenresModel(long id, String title) {
        this.id = id;
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public int getPos() {
        return pos;
    }

    public List<RankTypesModel> getRankTypes() {
        return rankTypes;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAllRank() {
        return id == -1;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setRankTypes(List<RankTypesModel> rankTypes) {
        this.rankTypes = rankTypes;
    }
}
