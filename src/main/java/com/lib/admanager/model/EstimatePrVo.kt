/*
 * Serializable holder of admobDefPr plus a nullable list of HisPrice entries.
 */
package com.lib.admanager.model

import java.io.Serializable

data class EstimatePrVo(
    var admobDefPr: String,
    var hisPrList: List<HisPrice>?,
) : Serializable {

    companion object {
        private const val serialVersionUID = -7013301888109757461L
    }
}
