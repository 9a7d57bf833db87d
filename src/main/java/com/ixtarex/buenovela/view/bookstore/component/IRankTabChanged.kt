/*
 * A callback through which a component reports the new rank tab position.
 */
package com.ixtarex.buenovela.view.bookstore.component

interface IRankTabChanged {

    fun onRankTabChanged(tabPos: Int)

}
