/*
 * Extends BookContentInfo with the owning type and genre ids and three request flags. All five are
 * transient, so Java serialization leaves them out.
 */
package com.ixtarex.buenovela.model;

/**
 * 排行榜的书籍信息(继承BookContentInfo，额外增加属于哪个typeId)
 *
 */
public class RankListBookContentInfo extends BookContentInfo {

    private static final long serialVersionUID = -4627188811821671131L;

    public transient long typeId;
    public transient long genresId; // typeId属于哪个分类，额外增加字段记录

    /**
     * After Java deserialization these flags read false and the ids read 0, because transient
     * fields are not restored.
     */
    public transient boolean isPullToRefresh = false;// 是否下拉刷新
    public transient boolean isLoadMore = false; // 是否加载更多
    public transient boolean isPreload = false; // 是否要预加载数据
}
