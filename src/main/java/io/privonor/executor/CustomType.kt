package io.privonor.executor

/**
 * Represents a custom executor type with a specific label.
 *
 * This subclass of [JoExecutor.Type] allows for creating executors with custom labels
 * to distinguish them from predefined types.
 */
internal class CustomType(private val label: String) : JoExecutor.Type() {

    override fun toString(): String = "Custom(label=$label)"

    /**
     * Equality and hash use only the label, so two executors created with the same label have
     * equal types.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomType) return false
        return label == other.label
    }

    override fun hashCode(): Int = label.hashCode()
}
