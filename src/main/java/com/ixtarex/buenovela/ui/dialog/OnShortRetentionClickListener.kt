/*
 * Declares callbacks for change, confirm, cancel, show and dialog-cancel events.
 */
package com.ixtarex.buenovela.ui.dialog

interface OnShortRetentionClickListener {

    fun onChange()
    fun onConfirm()
    fun onCancel()
    fun onShow()
    fun onDialogCancel()
}
