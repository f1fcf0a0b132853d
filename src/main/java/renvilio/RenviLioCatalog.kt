/*
 * Builds the style list with a custom-style entry at its head, and checks style ids against fixed
 * id strings. The custom, none and thin-face cases are told apart only by exact string equality,
 * so a null id matches none of them.
 */
package renvilio

import com.dallevex.nimogameassist.beauty.BeautySettingConfigProvider
import com.dallevex.nimogameassist.beauty.face.style.bean.RenviLioInfo

object RenviLioCatalog {

    /**
     * Puts a new custom entry at index 0 marked selected and clears isSelected on each given item,
     * so only the custom entry starts selected. A null list yields a one-entry list with just the
     * custom entry.
     */
    private fun prependCustomStyle(list: List<RenviLioInfo>?): MutableList<RenviLioInfo?> {
        val mutableList = mutableListOf<RenviLioInfo?>()
        mutableList.add(RenviLioInfo().apply {
            isCustomStyle = true
            styleId = "custom_style_id"
            isSelected = true
            styleName = "自定义"
        })
        list?.forEach { item ->
            item.isSelected = false
            mutableList.add(item)
        }
        return mutableList
    }

    fun buildStyleList(): MutableList<RenviLioInfo?> {
        val styleList = BeautySettingConfigProvider.createConfig().styleList
        return prependCustomStyle(styleList)
    }

    fun isCustomStyle(styleId: String?): Boolean = styleId == "custom_style_id"

    fun isNoneStyle(styleId: String?): Boolean = styleId == "style_none"

    fun isThinFaceStyle(styleId: String?): Boolean =
        styleId == "MYThinFace_round_v1" ||
            styleId == "LargeThinFace_v1" ||
            styleId == "MYThinFace_v1" ||
            styleId == "custom_style_id"

    /**
     * Gives the same result as isThinFaceStyle when includeCustom is true; with false the custom
     * id returns false.
     */
    fun isThinFaceOrCustom(styleId: String?, includeCustom: Boolean): Boolean =
        styleId == "MYThinFace_round_v1" ||
            styleId == "LargeThinFace_v1" ||
            styleId == "MYThinFace_v1" ||
            (includeCustom && isCustomStyle(styleId))
}
