/*
 * Exposes one prefixed log tag, built once by Logger2.tagWithPrefix.
 */
package app.work.constraints

import work.Logger2

object WorkConstraintsTags {
    val TAG: String = Logger2.tagWithPrefix("WorkConstraintsTracker")
    fun tag(): String {
        return TAG
    }
}
