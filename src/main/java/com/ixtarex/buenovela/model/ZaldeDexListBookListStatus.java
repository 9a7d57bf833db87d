/*
 * Records a load status for one pair of ZaldeDex id and genres id. isCurrentRankAndGenres tells
 * whether that pair matches the entries the caller currently has selected.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * 短剧-排行榜->某个排行榜某一分区的榜单书籍数据列表的加载状态记录
 */
public class ZaldeDexListBookListStatus implements Serializable {
    private static final long serialVersionUID = -6004079541349146388L;

    /**
     * 当前排行榜种类id
     */
    public long zaldeDexId;
    /**
     * 短剧排行榜分类榜单id
     */
    public long zaldeDexGenresId;
    /**
     * 当前排行榜书籍数据加载状态
     */
    public int bookListStatus;

    public ZaldeDexListBookListStatus(long zaldeDexId, long zaldeDexGenresId, int bookListStatus) {
        this.zaldeDexId = zaldeDexId;
        this.zaldeDexGenresId = zaldeDexGenresId;
        this.bookListStatus = bookListStatus;
    }

    /**
     * @param zaldeDexInfo  当前选中的排行榜分类数据信息
     * @param zaldeDexGenresInfo 当前选中的排行榜分区数据信息
     * @return true：当前 全局的ShortRankListBookListStatus对象 对应的是 当前选中的榜单的书籍数据列表状态
     */
    public boolean isCurrentRankAndGenres(ZaldeDexItemInfo zaldeDexInfo, ZaldeDexGenresItemInfo zaldeDexGenresInfo) {
        // Both arguments must be non-null and both ids must match exactly. For example, a status
        // built with (5, 12, s) returns true for ids 5 and 12, false for 5 and 13, and false if
        // either argument is null.
        return (zaldeDexInfo != null) &&
                (zaldeDexGenresInfo != null) &&
                (zaldeDexInfo.getId() == this.zaldeDexId) &&
                (zaldeDexGenresInfo.getId() == this.zaldeDexGenresId);
    }

}
