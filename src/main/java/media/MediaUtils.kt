/*
 * Wraps a byte array in an I_2 channel backed by a ContentBuffer, and picks an MP4-family MIME
 * type from the formats of a list of entries.
 */
package media

import bytes.ContentBuffer

import io.ktor.utils.io.I_2

import mime.MimeTypeChecks

fun toByteReadChannel(bs: ByteArray): I_2 {
    val size = bs.size
    val buffer = ContentBuffer()
    // The whole array, from offset 0 to its size, goes into the buffer before it is wrapped.
    buffer.write(bs, 0, size)
    return I_2(buffer)
}

// Any video track makes the container video; otherwise audio wins over images.
fun mimeTypeOf(colors: ArrayList<ColorValue>): String {
    var audioDefined = false
    var imageMimeType: String? = null
    val it = colors.iterator()
    while (it.hasNext()) {
        val mimeType = it.next().source.format.mimeType
        if (MimeTypeChecks.isVideo(mimeType)) {
            return "video/mp4"
        }
        if (MimeTypeChecks.isAudio(mimeType)) {
            audioDefined = true
        } else if (MimeTypeChecks.isImage(mimeType)) {
            // Only HEIC, mapped to HEIF, and AVIF set the image type; other image types leave it
            // unchanged, and a later HEIC or AVIF entry overwrites an earlier one.
            when (mimeType) {
                "image/heic" -> imageMimeType = "image/heif"
                "image/avif" -> imageMimeType = "image/avif"
                else -> {
                }
            }
        }
    }

    if (audioDefined) {
        return "audio/mp4"
    }
    // For example, [image/heic, image/png] gives image/heif; an entry passing isAudio turns
    // [image/avif, audio] into audio/mp4; an empty list gives application/mp4.
    return imageMimeType ?: "application/mp4"
}
