/*
 * Adds three transient markers to BookContentInfo. Java serialization skips them, so a
 * deserialized copy reads false and 0 for all three.
 */
package com.ixtarex.buenovela.model;

/**
 * 短剧排行榜内容信息对象
 */
public class ZaldeDexListBookContentInfo extends BookContentInfo {

    private static final long serialVersionUID = 5923696225829674523L;

    /**
     * 数据是否来自于Load more 方法
     */
    public transient boolean isLoadMore = false;
    /**
     * 短剧排行榜id
     */
    public transient long zaldeDexId;
    /**
     * 短剧排行榜分类榜单id
     */
    public transient long zaldeDexGenresId;

}
