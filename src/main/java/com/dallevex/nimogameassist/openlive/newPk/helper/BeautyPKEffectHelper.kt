/*
 * Applies PK result stickers and win-streak text stickers through the beauty control that the view
 * supplies at construction. Effects are found by exact name in the control's PK effect list or
 * win-streak list. The first match's path is applied. An empty list or a missing name only logs
 * and leaves the current sticker unchanged. If the view supplies no control, every method does
 * nothing.
 */
package com.dallevex.nimogameassist.openlive.newPk.helper

import android.text.TextUtils
import com.dallevex.mtp.logwrapper.KLog
import com.dallevex.nimogameassist.beauty.BaseBeautySettingConfig.Filter
import com.dallevex.nimogameassist.beauty.IBeautyControl
import com.dallevex.nimogameassist.beauty.view.IShowBeautyView

class BeautyPKEffectHelper(private val beautyView: IShowBeautyView) {
    private val TAG = "BeautyPKEffectHelper"
    private var beautyControl: IBeautyControl? = null
    fun setStickerEffect(name: String) {
        KLog.info(TAG, "setStickerEffect-->name:$name")
        // The property is a var, so a local copy is needed for the smart cast to non-null.
        val beautyControl = this.beautyControl
        if (beautyControl != null) {
            val list: List<Filter> = beautyControl.getPKEffectList()
            if (list.size == 0) {
                KLog.info("setStickerEffect-->pk result effect list is null")
                return
            }
            var filter: Filter? = null
            // The first entry whose name equals the argument wins, and later duplicates are never
            // used.
            for (i in list.indices) {
                if (list[i].name == name) {
                    filter = list[i]
                    break
                }
            }
            if (filter != null) {
                beautyControl.setStickerPath(filter.path, false)
            } else {
                KLog.info("setStickerEffect-->no filter:" + name)
            }
        }
    }

    //清除贴纸 还原用户设置的贴纸
    fun clearStickerEffect() {
        val beautyControl = this.beautyControl
        if (beautyControl != null) {
            beautyControl.setStickerPath(beautyControl.getStickerPath(), false)
        }
    }

    fun setTextStickerEffect(name: String, text: String) {
        KLog.info(TAG, "setTextStickerEffect:$name  text:$text")
        val beautyControl = this.beautyControl
        if (beautyControl != null) {
            // A null or empty name clears the text sticker with an empty path and mode 0, before
            // any list is read. For example, ("", "3") calls setTextSticker("", "3", 0).
            if (TextUtils.isEmpty(name)) {
                beautyControl.setTextSticker("", text, 0)
                return
            }
            val list: List<Filter> = beautyControl.getPKWinStreakList()
            if (list.size == 0) {
                KLog.info("setTextStickerEffect-->pk result effect list is null")
                return
            }
            var filter: Filter? = null
            for (i in list.indices) {
                if (list[i].name == name) {
                    filter = list[i]
                    break
                }
            }
            if (filter != null) {
                KLog.info("setTextStickerEffect-->filter.path:" + filter.path)
                beautyControl.setTextSticker(filter.path, text, 1)
            } else {
                KLog.info("setTextStickerEffect-->no filter:" + name)
            }
        }
    }

    fun clearTextStickerEffect() {
        val beautyControl = this.beautyControl
        if (beautyControl != null) {
            // The empty path and empty text together remove any text sticker shown.
            beautyControl.setTextSticker("", "", 0)
        }
    }

    /**
     * This block sits after the property's null initializer, and Kotlin runs them in source order.
     * If it were moved above that declaration, the null would overwrite the control.
     */
    init {
        beautyControl = beautyView.getBeautyControl()
    }
}
