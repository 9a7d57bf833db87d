package com.ixtarex.buenovela.listener

/**
 * Implementers must handle all five callbacks, including dismissal separate from cancel.
 */
interface OnAuthorizationClickListener {
    fun onConfirm()
    fun onCancel()
    fun onUserAgreementClick()
    fun onPrivacyClick()
    fun onDismiss()
}
