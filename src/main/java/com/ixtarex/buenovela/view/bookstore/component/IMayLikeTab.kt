/*
 * A callback through which a component reports a selected tab's index and its ShortMayLikeTabInfo.
 */
package com.ixtarex.buenovela.view.bookstore.component

import com.ixtarex.buenovela.model.ShortMayLikeTabInfo

interface IMayLikeTab {

    fun onMayLikeTabSelected(index: Int, info: ShortMayLikeTabInfo)

}
