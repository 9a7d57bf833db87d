/*
 * Pairs a member bookstore version number with a flag that is true unless the caller passes false.
 */
package com.ixtarex.buenovela.model

class MemberMainDotModle(
    var memberBookStoreVersion: Int,
    //首次引导显示
    var showFirstMemberMainDot: Boolean = true
)
