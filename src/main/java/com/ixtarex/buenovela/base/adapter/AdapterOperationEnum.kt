/*
 * Lists the operation kinds an adapter handles, with END as the last constant.
 */
package com.ixtarex.buenovela.base.adapter

enum class AdapterOperationEnum {

    /**
     * 批量操作章节更多操作按钮
     */
    CHAPTER_MORE,
    END
}
