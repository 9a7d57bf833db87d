package com.ixtarex.buenovela.model

import com.ixtarex.buenovela.db.entity.Book

/**
 * @param buttonText 跳转按钮文字
 * @param style 样式
 * @param type 跳转位置
 * @param linkedActivityId 关联id
 * @param image 图片
 * @param bannerId 广告位id
 * @param bookType 书籍类型
 */
data class NewShelfBanner(
    var books: List<Book> = emptyList(),
    var buttonText: String = "",
    var id: Int = 0,
    var layerId: String = "",
    var name: String = "",
    var style: Int = 0,
    var type: String = "READER",
    var linkedActivityId: String = "",
    var image: String = "",
    var contentId: String = "",
    var channelId: String = "",
    var bannerId: Int = 0,
    var bookType: Int = 0,
    var bookName: String = "",
    var rotationDuration: Long = 0,
    /** When the shelf operation that carried this banner was fetched. */
    var timestamp: Long = 0
)
