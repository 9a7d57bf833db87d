/*
 * Describes one ZaldeDex entry with an id, a name, its genres and a recommended book id string.
 * isAlgorithmRecommend reads dataSource, and pos holds a position that the caller sets.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

public class ZaldeDexItemInfo implements Serializable {
    private static final long serialVersionUID = -2186550223077234633L;

    private long id;
    private String name;
    private int dataSource;//数据来源 dataSource 2：需要去请求算法推荐服务的榜单数据
    //推荐书籍id列表
    private String recommendBookIds = "";
    /**
     * It is transient, so Java serialization skips it, and a deserialized copy reads 0 until
     * setPos is called again.
     */
    private transient int pos;

    private List<ZaldeDexGenresItemInfo> genres;

    public List<ZaldeDexGenresItemInfo> getGenres() {
        return genres;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPos() {
        return pos;
    }

    public String getRecommendBookIds() {
        return recommendBookIds;
    }

    public boolean isAlgorithmRecommend() {
        return dataSource == 2;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
