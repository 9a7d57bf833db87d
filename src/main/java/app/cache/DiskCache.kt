/*
 * Exposes a caller-supplied DataStream as the CacheBase cache, with reads and close sharing one
 * lock so no read returns the stream once closed is set.
 */
package app.cache

import java.io.File
import stream.DataStream
import stream.FileStores
import util.Closeables

class DiskCache(
    cache: DataStream,
    cacheDirectory: File,
    listener: CacheBase.Listener?
) : CacheBase() {

    init {
        // cacheDirectory is only checked here and never stored; a non-directory throws
        // IllegalArgumentException.
        require(cacheDirectory.isDirectory) { "cacheDirectory must be a directory." }
    }

    private val cacheStore: DataStream? = cache


    override val listener: CacheBase.Listener? = listener

    var closed: Boolean = false

    override val cache: DataStream
        @Synchronized get() {
            check(!closed) { "closed" }
            cacheStore?.let { return it }
            // There is no file to open instead, so this always ends in a NullPointerException.
            FileStores.DEFAULT.open(null!!)
            throw NullPointerException()
        }


    @Synchronized
    override fun close() {
        // The flag is set before the stream is closed, so every later cache read fails at check.
        closed = true
        cacheStore?.let { Closeables.close(it) }
    }




}
