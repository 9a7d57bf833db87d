/*
 * Two-callback contract: onConfirm receives an Int argument; cancel takes none.
 */
package com.ixtarex.buenovela.listener

interface PraiseListener {
    fun onConfirm(num: Int)
    fun cancel()
}
