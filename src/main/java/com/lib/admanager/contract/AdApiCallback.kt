package com.lib.admanager.contract

/**
 * 广告 API 回调接口
 */
interface AdApiCallback {
    /**
     * 请求成功
     */
    fun onSuccess(result: String)

    /**
     * 请求失败
     */
    fun onError(code: Int, msg: String)
}
