/*
 * Fills a ByteBuffer from the source's head segment, copying at most one segment per call. It
 * returns the number of bytes copied, or -1 at end of stream.
 */
package m20

import java.nio.ByteBuffer

fun RealBufferedSource.read(sink: ByteBuffer): Int {
    var toCopy = -1
    if (buffer.size == 0L) {
        // 无可用数据，尝试再拉取 8192 字节
        request(8192L)
        // 到达流末尾，返回 -1
        if (buffer.size == 0L) return -1
    }

    val buffer = this.buffer
    if (!buffer.exhausted()) {
        if (buffer.exhausted()) {
            throw IllegalArgumentException("Buffer is empty")
        }
        // 从头部分段复制数据到 sink，然后跳过已读取的字节
        val head = buffer.head!!
        val pos = head.pos
        val limit = head.limit
        // The copy is limited by both the free space in the sink and the bytes left in the
        // segment. For example, 100 bytes free and a 300-byte segment copy 100, leaving 200 for
        // the next call.
        toCopy = minOf(sink.remaining(), limit - pos)
        sink.put(head.data, pos, toCopy)
        if (toCopy != 0) {
            if (toCopy < 0) {
                throw IllegalStateException("Returned negative read bytes count")
            }
            if (toCopy > head.size()) {
                throw IllegalStateException("Returned too many bytes")
            }
            buffer.skip(toCopy.toLong())
        }
    }
    return toCopy
}
