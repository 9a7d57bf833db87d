/*
 * Five no-argument callbacks, all of which an implementer must provide.
 */
package com.ixtarex.buenovela.listener

interface ReportListener {
    fun onSuccess()
    fun onReport()
    fun onPullBlack()
    fun cancel()
    fun onDismiss()
}
