/*
 * Serializable holder of premium-related texts and integer settings. The three string fields
 * default to empty text, while bugPremiumType, memberBookStoreVersion and jiaoBiaoText have no
 * defaults and must be given on construction.
 */
package com.ixtarex.buenovela.model

import java.io.Serializable

class PremiumTextModel(
     val bookStorePremiumButton: String = "",
     val userInfoPremiumText: String = "",
     val userInfoPremiumButton: String =  "",
     var bugPremiumType: Int,
     var memberBookStoreVersion : Int,
     var jiaoBiaoText: String,
):Serializable{
    companion object {
        /**
         * Fixed version number for Java serialization, so a serialized instance is matched against
         * this class rather than a computed hash.
         */
        private val serialVersionUID = -3222506203499975027L
    }
}
