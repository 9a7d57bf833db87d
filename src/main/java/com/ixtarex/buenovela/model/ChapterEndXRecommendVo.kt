/*
 * Holds a serializable end-of-chapter recommendation config whose only logic checks whether a book
 * length type is listed in the comma-separated supportType.
 */
package com.ixtarex.buenovela.model

import android.text.TextUtils
import java.io.Serializable

data class ChapterEndXRecommendVo(
    var id: Long,
    var supportType: String,
    var effectiveStrategy: Int,
    var showStartChapter: Int,
    var showInterval: Int,
    var moduleStyle: String,
    var algorithmModelId: String,
    var requestBookNum: Int
) : Serializable {


    fun isEnableByLengthType(lengthType: Int): Boolean {
        if (TextUtils.isEmpty(supportType)) return false
        return try {
            val lengthTypeText = lengthType.toString()
            // Splits on commas, drops trailing empty pieces and compares each piece as exact text,
            // so "1,2" matches lengthType 2 but "1, 2" does not.
            supportType.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().any {
                TextUtils.equals(
                    it,
                    lengthTypeText
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    companion object {
        private const val serialVersionUID = -6828512672061755629L
    }
}
