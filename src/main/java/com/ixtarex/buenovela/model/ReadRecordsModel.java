/*
 * Holds one page of shelf records, with the paging counters size, total, current and pages and a
 * list of RecordsBean entries.
 */
package com.ixtarex.buenovela.model;

import com.ixtarex.buenovela.db.entity.Book;

import java.io.Serializable;
import java.util.List;

/**
 * 书架数据类(阅读记录、收藏记录、缓存的书籍都用到这个实体承载数据)
 *
 */
public class ReadRecordsModel implements Serializable {

    private static final long serialVersionUID = 8363542451839136129L;

    public int size;
    public int total;
    public int current;
    public int pages;
    public List<RecordsBean> records;

    /**
     * Each record carries book display fields, reading state, tracking ids and the shelfIsChecked
     * editing flag; lengthType starts at 1 and freeBook at 0.
     */
    public static class RecordsBean {
        public boolean read;
        public String recentlyProgress; // 阅读进度
        public int lengthType = 1; // 书籍集数类型
        public boolean inLibrary; // 是否加入书架
        public int freeBook = 0;
        public String bookName;// 书籍名称
        public String cover;// 封面
        public String introduction;
        public String bookId;
        public long id;
        public List<String> labels;
        public String pseudonym;
        public String moduleId;
        public String experimentId;
        public String recommendSource;
        public String sessionId;
        public PromotionInfo promotionInfo;
        public String ext;
        public boolean recommend;
        public long utime;
        // 书架编辑功能
        public boolean shelfIsChecked; // 书架界面上处于编辑状态时，是否已选中

        /**
         * Returns the stored value after passing it through Book.getRecommendSource, not the raw
         * field.
         */
        public String getRecommendSource() {
            return Book.getRecommendSource(recommendSource);
        }
    }
}
