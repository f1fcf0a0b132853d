/*
 * Holds a turntable's type flag, editable title and its option strings.
 */
package com.dallevex.nimogameassist.bean

data class TurntableData(val type: Int, var title: String, val optionList: List<String>) {
    companion object {
        const val TURNTABLE_TYPE_LUCKY = 1
        const val TURNTABLE_TYPE_CUSTOM = 0
    }
}
