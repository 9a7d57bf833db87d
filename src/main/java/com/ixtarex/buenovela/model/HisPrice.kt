/*
 * Serializable record linking an ad unit id to its recent average price, kept as a string.
 */
package com.ixtarex.buenovela.model

import java.io.Serializable

//有历史值得广告unit
data class HisPrice(
    var adUnitId: String, //该历史价格的广告id
    var price: String //该广告近阶段的平均价格
) :  Serializable {
    companion object {
        private const val serialVersionUID = 6291485275905094724L
    }
}
