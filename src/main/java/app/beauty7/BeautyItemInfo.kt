/*
 * Holds one beauty item's id, tab, type, sort order, icon and untyped payload; toString prints
 * only the id, item type and tab.
 */
package app.beauty7

import com.dallevex.nimogameassist.beauty.face.data.BeautyTabType

/**
 * 美颜项信息 —— id、所属 tab、类型及附加数据 [payload]。
 */
class BeautyItemInfo(
    val id: String,
    val tabType: BeautyTabType,
    val itemType: Int,
    val sortOrder: Int,
    val iconRes: Int,
    val payload: Any?,
) {
    override fun toString(): String =
        "BeautyItemInfo(id='$id', itemType=$itemType, tabType=$tabType)"
}
