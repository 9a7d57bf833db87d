package com.ixtarex.buenovela.listener

/**
 * Report flow callbacks. onDismiss is distinct from cancel and onSuccess.
 */
interface ReportListener {
    fun onSuccess()
    fun onReportClick()
    fun onReportSubmit()
    fun cancel()
    fun onDismiss()
}
