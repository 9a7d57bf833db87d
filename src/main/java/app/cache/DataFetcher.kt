/*
 * Declares a suspending fetch and a factory whose create may return null.
 */
package app.cache

import request.RequestOptions
import source.SourceRequest

interface DataFetcher {

    suspend fun fetch(): Any?

    interface Factory  {
        fun create(request: SourceRequest, options: RequestOptions): coil.decode.Buenovela_2?
    }
}
