/*
 * Holds a strategy code, a channel value and two parallel groups of integer settings, one prefixed
 * long and one short, each ending in its own list of Book entities; implementing Serializable lets
 * the whole object be stored or passed with Java serialization.
 */
package com.ixtarex.buenovela.model

import com.ixtarex.buenovela.db.entity.Book
import java.io.Serializable

/**
 * Every constructor property is a var, so changing one after use as a map key changes its
 * data-class hashCode and equality.
 */
data class BootstrapDefaultStrategy(
    var strategy: Int,
    var effectiveChannel: Int,
    var longReadingTime: Int,
    var longMaxCountBooks: Int,
    var longShowBookType: Int,
    var longPriorityShowBookType: Int,
    var longReadMinChapter: Int,
    var longReadMaxChapter: Int,
    var longPriorityShowType: Int,
    var longConfigureAlgorithm: Int,
    var longReturnBooks: List<Book>,
    var shortReadingTime: Int,
    var shortMaxCountBooks: Int,
    var shortShowBookType: Int,
    var shortPriorityShowBookType: Int,
    var shortReadMinChapter: Int,
    var shortReadMaxChapter: Int,
    var shortPriorityShowType: Int,
    var shortConfigureAlgorithm: Int,
    var shortReturnBooks: List<Book>
) : Serializable{
    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable after recompiles, as long
         * as field changes stay compatible.
         */
        private const val serialVersionUID = -509502473994590326L
    }
}
