/*
 * One bulk-order option with its coin cost, chapter count and a selection flag, held in public
 * fields that are changed directly.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class BulkOrderItemModel implements Serializable {
    private static final long serialVersionUID = -2203271939652580842L;

    public int coins;       //金币
    public int chapterCount;  //章节数
    public boolean isSelect;  //是否选中
    public boolean all;
}
