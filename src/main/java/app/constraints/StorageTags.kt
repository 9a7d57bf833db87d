/*
 * Holds one shared log tag, built through Logger2, for storage tracking.
 */
package app.constraints

import logging.Logger2

internal object StorageTags {
    val TAG = Logger2.tagWithPrefix("StorageNotLowTracker")
}
