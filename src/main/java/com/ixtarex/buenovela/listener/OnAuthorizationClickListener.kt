package com.ixtarex.buenovela.listener

/**
 * Implementers must handle every callback, including dismissal separate from cancel.
 */
interface OnAuthorizationClickListener {
    fun onConfirm()
    fun onCancel()
    fun onUserAgreementClick()
    fun onPrivacyClick()
    fun onDismiss()
    fun onDialogCancel()
    fun onCancelled()
    fun onShow()
}
