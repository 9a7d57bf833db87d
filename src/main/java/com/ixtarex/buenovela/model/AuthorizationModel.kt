/*
 * Pairs a WebNotifyAuthorizeVo with a WebGradingStrategyVoX; neither may be null.
 */
package com.ixtarex.buenovela.model

data class AuthorizationModel(
    var webNotifyAuthorizeVo: WebNotifyAuthorizeVo,
    var webGradingStrategyVo: WebGradingStrategyVoX
)
