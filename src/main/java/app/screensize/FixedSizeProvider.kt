/*
 * Returns the size it was built with on every call, without suspending; equality and hashing
 * depend on that size alone.
 */
package app.screensize

class FixedSizeProvider(val size: Size2) : SizeProvider {
    override suspend fun getSize(): Size2 {
        return size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedSizeProvider) return false

        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
