/*
 * Holds the anchor name, user name and integer type of a notice.
 */
package com.dallevex.nimo.impl.notice

data class BlackCardNotice(
        var anchorName:String,
        var userName:String,
        var type:Int
)
