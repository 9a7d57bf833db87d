/*
 * Supplies a square size built from the context's display metrics; two providers are equal when
 * they wrap equal contexts.
 */
package app.screensize

import android.content.Context

class ContextSizeProvider(val context: Context) : SizeProvider {
    override suspend fun getSize(): Size2 {

        return context.resources.displayMetrics.run {
            // The longer screen side is used for both width and height. For example, 1080x2400
            // gives 2400 by 2400, so rotating the device does not change the result.
            widthPixels.let { w ->
                heightPixels.let { h ->
                    if (w > h) w else h
                }
            }.let { d -> Dimension.Pixels(d).let { Size2(it, it) } }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextSizeProvider) return false

        if (context != other.context) return false

        return true
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
