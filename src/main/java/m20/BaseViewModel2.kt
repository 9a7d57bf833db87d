/*
 * Reads byteCount bytes of a buffer as UTF-8 text, or returns an empty string for a count of zero.
 */
package m20

import o20.Utf8Util

fun Buffer.readUtf8(byteCount: Long): String {
    if (byteCount == 0L) return ""

    val head = this.head ?: error("Unreacheable")

    // When the head segment holds every requested byte, the text is decoded in place from pos to
    // pos+byteCount and then skipped. Otherwise the bytes are first copied into one array.
    if (head.size() >= byteCount) {
        val pos = head.pos
        val text =
            Utf8Util.decode(pos, head.data, minOf(head.limit, byteCount.toInt() + pos))
        skip(byteCount)
        return text
    }

    val byteArray = NrdbManager.readByteArray(byteCount.toInt(), this)
    return Utf8Util.decode(0, byteArray, byteArray.size)
}

fun RealBufferedSource.readAllUtf8(): String {
    request(Long.MAX_VALUE)
    return buffer.readUtf8(buffer.size)
}
