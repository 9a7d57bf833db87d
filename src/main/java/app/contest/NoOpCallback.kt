package app.contest

import app.network.LoadCallback

/**
 * Ignores both the result and the error, for requests whose outcome nobody reads.
 */
class NoOpCallback : LoadCallback<Any>() {
    override fun onResult(info: Any?) {}
    override fun onError(code: Int, msg: String) {}
}
