/*
 * Links a rank type id to a mutable list of book ids.
 */
package com.ixtarex.buenovela.model

import java.io.Serializable
import java.util.ArrayList

data class AlgorithmRankPopularBean (
    var rankTypeId: Long,
    var popularBookIds: ArrayList<String>
) :
    Serializable {
    companion object {
        /**
         * Fixed version id so Java deserialization keeps matching.
         */
        private const val serialVersionUID = 950167845012960056L
    }
}
