/*
 * Builds the beauty item lists for the style, skin, face, eye and other tabs, using fixed effect
 * keys and the style catalog, and maps keys to tabs and to parent items. Each key goes through
 * loadItems, which filters by effect state and turns the key into a BeautyItemInfo through
 * createBeautyItem, using BeautyResourceMapper ids. beautyItemList joins the tabs and records
 * where each tab starts in the index fields, so getTabTypeAt, isTabAvailable and getTabIndex give
 * real results only after getBeautyItems has run. Style items are loaded once and cached, while
 * the other tab lists are rebuilt on every call.
 */
package com.dallevex.nimogameassist.beauty.face.config

import android.util.Log
import app.beauty7.BeautyItemInfo
import renvilio.RenviLioCatalog
import com.dallevex.live.utils.collections.ListEx
import com.dallevex.nimogameassist.beauty.face.data.BeautyTabType

object BeautyItemHelper {
    /**
     * Start offsets of each tab within beautyItemList. Each is -1 until that list is built, and
     * stays -1 for a tab that has no items.
     */
    private var styleIndex = -1
    private var skinIndex = -1
    private var faceIndex = -1
    private var eyeIndex = -1
    private var otherIndex = -1
    /**
     * Replaced by loadStyleItems when a style has isDefault == 1, so the value read depends on
     * whether styleItems has been loaded yet.
     */
    private var defaultStyleId = "MYThinFace_round_v1"

    /**
     * Built once, on the first call to getItemsForTab(STYLE), getStyleItemList or findStyleItem.
     * The same list instance is returned every time, so a change made by one caller is seen by all
     * callers.
     */
    private val styleItems: ArrayList<BeautyItemInfo> by lazy { loadStyleItems() }

    private fun addIfNotNull(list: ArrayList<BeautyItemInfo>, item: BeautyItemInfo?): Boolean {
        return if (item != null) {
            list.add(item)
            true
        } else {
            false
        }
    }

    private fun loadStyleItems(): ArrayList<BeautyItemInfo> {
        val list = arrayListOf<BeautyItemInfo>()
        val styles = RenviLioCatalog.buildStyleList()
        if (styles.isNotEmpty()) {
            for (style in styles.filterNotNull()) {
                val styleId = style.styleId
                // A style id with no mapping yields 0 here, and unlike in createBeautyItem the
                // item is still kept in the list.
                val drawableId = BeautyResourceMapper.getStyleDrawableRes(styleId)
                val titleId = BeautyResourceMapper.getStyleStringRes(styleId)
                // Custom styles get kind 3, which matches getItemKind's custom style code; every
                // other style gets 4.
                val item = if (style.isCustomStyle) {
                    BeautyItemInfo(styleId, BeautyTabType.STYLE,
                        3, titleId, drawableId, style)
                } else {
                    BeautyItemInfo(styleId, BeautyTabType.STYLE,
                        4, titleId, drawableId, style)
                }
                // If several styles are marked default, the last one in catalog order wins.
                if (style.isDefault == 1) {
                    defaultStyleId = styleId
                }
                list.add(item)
            }
        }
        return list
    }

    // Back items are always listed; other items only when their effect is enabled.
    private fun loadItems(tabType: BeautyTabType, vararg keys: String): ArrayList<BeautyItemInfo> {
        val list = arrayListOf<BeautyItemInfo>()
        for (key in keys) {
            val kind = getItemKind(key)
            // Example: if thin_face_natural's effect is inactive it is skipped, but thin_face_back
            // is still added because its kind is 2.
            if (kind == 2 || BeautyEffectConfig.isEffectActive(key)) {
                val item = createBeautyItem(key, tabType)
                // A key whose title or icon id is 0 comes back null and is dropped, so the result
                // can be shorter than keys.
                addIfNotNull(list, item)
            }
        }
        return list
    }

    // 1: item with sub items, 2: back item, 3: custom style, 0: plain item
    private fun getItemKind(key: String): Int = when (key) {
        "skin_grind",
        "thin_face",
        "skin" -> 1
        "thin_face_back",
        "skin_color_back",
        "skin_grind_back" -> 2
        "custom_style_id" -> 3
        else -> 0
    }

    private fun loadSkinGrindItems() =
        loadItems(BeautyTabType.SKIN, "skin_grind_back", "skin_grind_normal", "skin_grind_texture")

    /**
     * Finds the tab that holds a position in beautyItemList by checking start offsets from the
     * last tab backwards. Example: with 4 style items, skinIndex 4 and faceIndex 8, index 5 fails
     * the OTHER, EYE and FACE checks and matches SKIN. If no offset is set, it returns OTHER.
     */
    fun getTabTypeAt(index: Int): BeautyTabType {
        return when {
            otherIndex >= 0 && index >= otherIndex -> BeautyTabType.OTHER
            eyeIndex >= 0 && index >= eyeIndex -> BeautyTabType.EYE
            faceIndex >= 0 && index >= faceIndex -> BeautyTabType.FACE
            skinIndex >= 0 && index >= skinIndex -> BeautyTabType.SKIN
            styleIndex >= 0 -> BeautyTabType.STYLE
            else -> BeautyTabType.OTHER
        }
    }

    /**
     * Sub items of thin_face. getRelatedItems returns this list for thin_face and for any key
     * other than skin_grind and skin.
     */
    fun loadFaceShapeItems(): ArrayList<BeautyItemInfo> =
        loadItems(BeautyTabType.FACE, "thin_face_back", "thin_face_ori_face", "thin_face_natural",
            "thin_face_round_face", "thin_face_long_face", "thin_face_oval_face")

    /**
     * Reads offsets that are set only while beautyItemList is built, so before getBeautyItems
     * every tab reports as unavailable.
     */
    fun isTabAvailable(tabType: BeautyTabType): Boolean = when (tabType) {
        BeautyTabType.STYLE -> styleIndex >= 0
        BeautyTabType.SKIN -> skinIndex >= 0
        BeautyTabType.FACE -> faceIndex >= 0
        BeautyTabType.EYE -> eyeIndex >= 0
        else -> otherIndex >= 0
    }

    /**
     * Returns -1 for a tab with no items, or for any tab before beautyItemList has been built.
     */
    fun getTabIndex(tabType: BeautyTabType): Int = when (tabType) {
        BeautyTabType.STYLE -> styleIndex
        BeautyTabType.SKIN -> skinIndex
        BeautyTabType.FACE -> faceIndex
        BeautyTabType.EYE -> eyeIndex
        else -> otherIndex
    }

    /**
     * Returns null when either resource id is 0, which is what BeautyResourceMapper returns for
     * unmapped keys. For example, custom_style_id has only style resources, so it yields null
     * here. The kind comes from getItemKind.
     */
    fun createBeautyItem(key: String, tabType: BeautyTabType): BeautyItemInfo? {
        val effect = BeautyEffectConfig.getEffect(key)
        val titleId = BeautyResourceMapper.getStringRes(key)
        val drawableId = BeautyResourceMapper.getDrawableRes(key)
        if (titleId == 0 || drawableId == 0) {
            Log.e("SFDataManager", "getBeautyItemInfo $key res is null!")
            return null
        }
        val kind = getItemKind(key)
        return BeautyItemInfo(key, tabType, kind, titleId, drawableId, effect)
    }

    /**
     * Maps a sub item key to the kind 1 key whose related items contain it. For example,
     * skin_white maps to skin, and getRelatedItems(skin) returns the skin tone list. Parent keys
     * and top level keys return null.
     */
    fun getParentKey(key: String): String? = when (key) {
        "skin_color_back",
        "skin_white",
        "skin_ziran",
        "skin_liangfu",
        "skin_fenbai" -> "skin"
        "skin_grind_back",
        "skin_grind_normal",
        "skin_grind_texture" -> "skin_grind"
        "thin_face_back",
        "thin_face_natural",
        "thin_face_ori_face",
        "thin_face_oval_face",
        "thin_face_round_face",
        "thin_face_long_face" -> "thin_face"
        else -> null
    }

    /**
     * Any key other than skin_grind or skin, including unrelated ones, falls through to the face
     * shape list.
     */
    fun getRelatedItems(key: String): ArrayList<BeautyItemInfo> = when (key) {
        "skin_grind" -> loadSkinGrindItems()
        "skin" -> loadSkinToneItems()
        else -> loadFaceShapeItems()
    }

    /**
     * STYLE returns the cached style list; every other tab calls its loader and gets a fresh list
     * each time.
     */
    fun getItemsForTab(tabType: BeautyTabType): ArrayList<BeautyItemInfo> = when (tabType) {
        BeautyTabType.STYLE -> styleItems
        BeautyTabType.SKIN -> loadSkinItems()
        BeautyTabType.FACE -> loadFaceFeatureItems()
        BeautyTabType.EYE -> loadEyeItems()
        else -> loadOtherItems()
    }

    /**
     * Joins the tabs in the fixed order style, skin, face, eye, other and records where each one
     * starts; a tab with no items is skipped and keeps -1. Example: 4 styles and 5 skin items give
     * styleIndex 0, skinIndex 4 and faceIndex 9 if face items exist. The list is built once, so
     * effect states that change later are not reflected.
     */
    private val beautyItemList: ArrayList<BeautyItemInfo> by lazy {
        val list = arrayListOf<BeautyItemInfo>()

        val styleItems = getItemsForTab(BeautyTabType.STYLE)
        if (styleItems.size > 0) {
            styleIndex = list.size
            list.addAll(styleItems)
        }

        val skinItems = getItemsForTab(BeautyTabType.SKIN)
        if (skinItems.size > 0) {
            skinIndex = list.size
            list.addAll(skinItems)
        }

        val faceItems = getItemsForTab(BeautyTabType.FACE)
        if (faceItems.size > 0) {
            faceIndex = list.size
            list.addAll(faceItems)
        }

        val eyeItems = getItemsForTab(BeautyTabType.EYE)
        if (eyeItems.size > 0) {
            eyeIndex = list.size
            list.addAll(eyeItems)
        }

        val otherItems = getItemsForTab(BeautyTabType.OTHER)
        if (otherItems.size > 0) {
            otherIndex = list.size
            list.addAll(otherItems)
        }

        list
    }

    fun getBeautyItems(): ArrayList<BeautyItemInfo> = beautyItemList

    fun getStyleItemList(): ArrayList<BeautyItemInfo> = styleItems

    /**
     * Collects every style item whose id equals styleId and passes that list, index 0 and null to
     * ListEx.get. Reading getStyleItemList forces the style items to load first.
     */
    fun findStyleItem(styleId: String): BeautyItemInfo? {
        val result = ArrayList<BeautyItemInfo>()
        for (item in getStyleItemList()) {
            if (item.id == styleId) {
                result.add(item)
            }
        }
        return ListEx.get(result, 0, null)
    }

    fun getDefaultStyleId(): String = defaultStyleId

    fun loadEyeItems(): ArrayList<BeautyItemInfo> =
        loadItems(BeautyTabType.EYE, "big_eye", "bright_eye", "eye_distance", "eye_angle")

    fun loadFaceFeatureItems(): ArrayList<BeautyItemInfo> =
        loadItems(BeautyTabType.FACE, "thin_face", "shaved_face", "small_face", "hair_line", "cheekbone",
            "lower_jaw_bone", "face_chin")

    fun loadOtherItems(): ArrayList<BeautyItemInfo> =
        loadItems(BeautyTabType.OTHER, "thin_nose", "long_nose_v2", "shrinking", "month_frame",
            "sharpness_intensity_v2", "exposure_compensation")

    fun loadSkinToneItems(): ArrayList<BeautyItemInfo> =
        loadItems(BeautyTabType.SKIN, "skin_color_back", "skin_white", "skin_ziran", "skin_liangfu", "skin_fenbai")

    /**
     * skin_grind and skin are kind 1 entries, and their own items come from getRelatedItems.
     */
    fun loadSkinItems(): ArrayList<BeautyItemInfo> =
        loadItems(BeautyTabType.SKIN, "skin_grind", "skin", "black_eye", "decree")

    /**
     * The style catalog check runs first, so style ids map to STYLE. Keys that appear in none of
     * the lists below, such as thin_nose or exposure_compensation, fall through to OTHER.
     */
    fun getTabTypeForKey(key: String): BeautyTabType {
        if (RenviLioCatalog.isThinFaceStyle(key)) {
            return BeautyTabType.STYLE
        }
        return when (key) {
            "thin_face",
            "thin_face_back",
            "thin_face_ori_face",
            "thin_face_natural",
            "thin_face_round_face",
            "thin_face_oval_face",
            "thin_face_long_face",
            "shaved_face",
            "small_face",
            "hair_line",
            "cheekbone",
            "lower_jaw_bone",
            "face_chin" -> BeautyTabType.FACE

            "skin",
            "skin_grind",
            "skin_grind_normal",
            "skin_ziran",
            "skin_white",
            "skin_liangfu",
            "skin_fenbai",
            "skin_grind_texture",
            "black_eye",
            "decree",
            "skin_color_back",
            "skin_grind_back" -> BeautyTabType.SKIN

            "big_eye",
            "bright_eye",
            "eye_angle",
            "eye_distance" -> BeautyTabType.EYE

            else -> BeautyTabType.OTHER
        }
    }
}
