/*
 * Pairs a level number with its display text; convertToTextList keeps only the texts, in the same
 * order.
 */
package com.dallevex.nimo.im.bean

data class StrangerLevelBean(val level: Int, val text: String)

fun convertToTextList(strangerLevelList: List<StrangerLevelBean>): List<String>{
    return strangerLevelList.map { it.text }
}
