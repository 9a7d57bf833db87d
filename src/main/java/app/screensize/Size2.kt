/*
 * Holds a width and height pair, with value equality over both dimensions. DEFAULT pairs
 * Dimension.Original on each side.
 */
package app.screensize

class Size2(val width: Dimension, val height: Dimension) {
    companion object {
        @JvmField
        val DEFAULT = Size2(Dimension.Original, Dimension.Original)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
