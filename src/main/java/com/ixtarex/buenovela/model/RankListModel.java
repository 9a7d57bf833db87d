/*
 * Holds the list of first-level ranking genres, returned as stored; there is a getter but no
 * setter.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * 排行榜GenresList实体类(Genres指一级分类)
 *
 */
public class RankListModel implements Serializable {

    private static final long serialVersionUID = 8327418650333282788L;

    private List<RankGenresModel> genres;

    public List<RankGenresModel> getGenres() {
        return genres;
    }
}
