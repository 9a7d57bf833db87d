/*
 * Serializable record of the Admob default price, as a string, plus optional historical unit
 * prices.
 */
package com.ixtarex.buenovela.model

import java.io.Serializable

data class EstimatePrVo(
    var admobDefPr: String, //admob的默认价格
    var hisPrList: List<HisPrice>? //该广告的历史价格列表
) : Serializable {
    companion object {
        private const val serialVersionUID = -2816758330184765115L
    }
}
