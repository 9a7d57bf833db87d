/*
 * Holds channel and column ids, an item id and a BookStoreModel page, serializable.
 */
package com.ixtarex.buenovela.model

import java.io.Serializable

data class ZaldeDexResponse(
    var channelId: Int?,//频道ID
    var columnId: Long?,
    var popularZaldeDexItemId: Long?,
    var webPageResponse: BookStoreModel?
) : Serializable {
    companion object {
        /**
         * Fixed so serialized instances stay compatible across class changes.
         */
        private const val serialVersionUID = -4256432799876509578L
    }
}
