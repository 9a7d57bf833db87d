/*
 * Records a book-list status value for one pair of genre and type ids.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * 排行榜书籍列表的每页状态
 *
 */
public class RankListBookListStatus implements Serializable {

    private static final long serialVersionUID = -8241523918689853304L;

    public long genresId;
    public long typeId;
    public int bookListStatus;

    public RankListBookListStatus(long genresId, long typeId, int bookListStatus) {
        this.genresId = genresId;
        this.typeId = typeId;
        this.bookListStatus = bookListStatus;
    }

    public boolean isCurrentRankAndType(RankGenresModel genresModel, RankTypesModel typesModel) {
        // Returns false if either model is null, else true only when both ids match. For example,
        // genresId 3 and typeId 7 match models with ids 3 and 7, but not 3 and 8.
        return genresModel != null && typesModel != null && genresModel.getId() == genresId && typesModel.getId() == typeId;
    }
}
