/*
 * Pairs a key with an ordered list of values, used as an AdMob bidding parameter. Both fields are
 * compared and hashed.
 */
package com.lib.admanager.model

data class AdmobKV (
    var key:String,
    var values:List<String>
){
    override fun hashCode(): Int {
        return key.hashCode() * 31 + values.hashCode()
    }

    override fun toString(): String {
        return "AdmobKV(key=$key, values=$values)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdmobKV) return false

        if (key != other.key) return false
        if (values != other.values) return false

        return true
    }
}
