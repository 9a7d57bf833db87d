/*
 * Serializable pair of an ad unit id and its price, kept as a string.
 */
package com.lib.admanager.model

import java.io.Serializable

data class HisPrice(var adUnitId: String, var price : String): Serializable {
    companion object {
        private const val serialVersionUID = -7620031717828609620L
    }
}
