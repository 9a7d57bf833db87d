/*
 * Wraps a single nullable integer, so a missing value stays distinct from zero.
 */
package com.ixtarex.buenovela.model

data class PrivacyAuthorizationVo(
    //权限最大值
    var maxPrivacyAuthorization: Int?,
)
