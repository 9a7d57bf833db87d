/*
 * An ApiCallback that ignores both success and error results.
 */
package app.contest

import app.network.ApiCallback

class NoOpCallback : ApiCallback<Any>() {
    override fun onSuccess(info: Any?) {}
    override fun onError(code: Int, msg: String) {}
}
