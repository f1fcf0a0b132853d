/*
 * Moves a custom beauty style between three forms: the live local config, a JSON string in
 * config.styleCustomData, and a BeautyServerSetting. saveCustomStyle snapshots the local filter,
 * makeup and enabled face effects into that JSON. loadCustomStyle writes a server setting into the
 * same JSON, and fillServerSetting reads it back through customRenviLio into a server setting.
 * buildBeautyValues turns a RenviLioInfo into normalized values per effect and, as a side effect,
 * writes each raw value into the config. Every item holds one value copied into both min and max,
 * and readers take max.
 */
package renvilio

import android.text.TextUtils
import app.beauty6.BeautyValueMapper
import app.beauty7.LiveBeautyKey2
import app.log2.Logger2
import com.google.gson.Gson
import com.dallevex.nimogameassist.beauty.BeautySettingConfigProvider
import com.dallevex.nimogameassist.beauty.face.config.BeautyEffectConfig
import com.dallevex.nimogameassist.beauty.face.data.server.BeautyItemSetting
import com.dallevex.nimogameassist.beauty.face.data.server.BeautyServerSetting
import com.dallevex.nimogameassist.beauty.face.style.bean.RenviLioInfo
import com.dallevex.nimogameassist.beauty.face.style.bean.RenviLioItem
import com.dallevex.nimogameassist.core.util.GsonUtil

object RenviLioHelper {

    private fun addItemsFromKeys(
        result: ArrayList<RenviLioItem>,
        keys: ArrayList<LiveBeautyKey2>
    ) {
        // For each key, creates an item holding the key's current value. For a group key, the
        // active sub-parameter id goes into secondId, and that parameter's value replaces min and
        // max.
        keys.forEach { key ->
            val renviLioItem = createItemFromKey(key)
            // 如果是组，获取组下的子key
            if (BeautyEffectConfig.isGroupKey(key.value)) {
                val configKey = BeautySettingConfigProvider.createConfig()
                    .getParamByCategory(key.value)
                // A missing sub-parameter or an empty id leaves the item with the group key's own
                // value and no secondId.
                if (configKey?.id?.isNotEmpty() == true) {
                    renviLioItem.secondId = configKey.id
                    renviLioItem.min = configKey.value
                    renviLioItem.max = configKey.value
                }
            }
            result.add(renviLioItem)
        }
    }

    private fun addItemsFromSettings(
        result: ArrayList<RenviLioItem>,
        list: List<BeautyItemSetting>
    ) {
        // Does the reverse of what fillServerSetting sends. A server entry for a sub effect
        // becomes an item keyed by its parent (subKey), with its own id in secondId. Entries whose
        // id getEffect does not know are dropped.
        list.forEach {
            BeautyEffectConfig.getEffect(it.id)?.let { key ->
                var item: RenviLioItem
                // 如果是子key，判断下需要使用的父key
                if (key.subKey != null) {
                    item = createStyleItem(key.subKey, it.value)
                    item.secondId = it.id
                    item.min = it.value
                    item.max = it.value
                } else {
                    item = createStyleItem(it.id, it.value)
                }
                result.add(item)
            }
        }
    }

    /**
     * min and max get the same value, so a single strength survives the JSON round trip in either
     * field.
     */
    private fun createStyleItem(id: String, value: Int): RenviLioItem {
        val item = RenviLioItem()
        item.id = id
        item.max = value
        item.min = value
        return item
    }

    private fun createItemFromKey(key: LiveBeautyKey2): RenviLioItem {
        val strKey = key.key
        val renviLioItem = createStyleItem(
            strKey,
            BeautySettingConfigProvider.createConfig().getParamValue(strKey)
        )
        return renviLioItem
    }

    @JvmStatic
    val customRenviLio: RenviLioInfo?
        get() {
            // Parses the stored JSON again on every access. Empty or null data gives null, and a
            // parse failure is logged and also gives null.
            val data = BeautySettingConfigProvider.createConfig().styleCustomData
            if (!TextUtils.isEmpty(data)) {
                return try {
                    GsonUtil.fromJson(data, RenviLioInfo::class.java)
                } catch (e: Exception) {
                    Logger2.error("RenviLioHelper", "getCustomRenviLio error: ${e.message}")
                    null
                }
            }
            return null
        }

    /**
     * 给服务器相应数据
     */
    @JvmStatic
    fun fillServerSetting(beautyServerSetting: BeautyServerSetting) {
        // Read once, so all three fields come from the same parse. With no stored style, filter,
        // makeup and face are all set to null.
        val customRenviLio = customRenviLio

        beautyServerSetting.filter =
            customRenviLio?.filter?.let {
                BeautyItemSetting().apply {
                    id = it.id
                    value = it.max
                }
            }

        beautyServerSetting.makeup =
            customRenviLio?.makeup?.let {
                BeautyItemSetting().apply {
                    id = it.id
                    value = it.max
                }
            }

        beautyServerSetting.face =
            customRenviLio?.face?.let { list ->
                ArrayList<BeautyItemSetting>().apply {
                    list.forEach {
                        val item = BeautyItemSetting()
                        // Sends the sub-effect id rather than the group key when one was recorded,
                        // matching how addItemsFromSettings splits it back apart.
                        item.id = if (!it.secondId.isNullOrEmpty()) {
                            it.secondId
                        } else {
                            it.id
                        }
                        item.value = it.max
                        add(item)
                    }
                }
            }
    }

    /**
     * True only for a non-null key whose subKey equals fatherVal.
     */
    private fun isFatherMatch(key: LiveBeautyKey2?, fatherVal: String): Boolean =
        key != null && hasFatherValue(key, fatherVal)

    @JvmStatic
    fun hasFatherValue(key: LiveBeautyKey2?, fatherValue: String): Boolean =
        fatherValue == key?.subKey

    /**
     * 保存自定义风格
     */
    @JvmStatic
    fun saveCustomStyle(): RenviLioInfo {
        // Overwrites any previously stored custom style and also returns the new one. It does not
        // set isSelected.
        Logger2.debug("RenviLioHelper", "saveCustomStyle... ")
        val config = BeautySettingConfigProvider.createConfig()
        val newRenviLio = RenviLioInfo().apply {
            isCustomStyle = true
            styleId = "custom_style_id"
        }
        //filter
        val filterName = config.filterName
        // A null filter name stores no filter item; the strength is read only when a name exists.
        newRenviLio.filter = if (filterName != null) {
            val strength = config.filterStrength
            createStyleItem(filterName, strength).also {
                Logger2.debug("RenviLioHelper", "saveCustomStyle local filter $filterName,$strength")
            }
        } else {
            null
        }
        // makeup
        val makeupName = config.makeupName
        newRenviLio.makeup = if (makeupName != null) {
            val makeupStrength = config.makeupStrength
            createStyleItem(makeupName, makeupStrength)
        } else {
            null
        }
        // face
        val faceList = ArrayList<RenviLioItem>()
        addItemsFromKeys(
            faceList,
            BeautyEffectConfig.getEnabledEffects(true)
        )
        newRenviLio.face = faceList
        config.styleCustomData = Gson().toJson(newRenviLio)
        return newRenviLio
    }

    @JvmStatic
    fun loadCustomStyle(beautyServerSetting: BeautyServerSetting) {
        val config = BeautySettingConfigProvider.createConfig()
        val newRenviLio = RenviLioInfo().apply {
            styleId = "custom_style_id"
        }

        newRenviLio.filter =
            beautyServerSetting.filter?.let { createStyleItem(it.id, it.value) }

        newRenviLio.makeup =
            beautyServerSetting.makeup?.let { createStyleItem(it.id, it.value) }

        // A null face list from the server stays null rather than becoming an empty list.
        newRenviLio.face =
            beautyServerSetting.face?.let {
                ArrayList<RenviLioItem>().apply {
                    addItemsFromSettings(this, it)
                }
            }
        config.styleCustomData = Gson().toJson(newRenviLio)
    }

    /**
     * The fixed set of face keys buildBeautyValues walks; a new array is built on each access.
     */
    private val faceKeys
        get() = arrayOf(
            "big_eye",
            "shaved_face",
            "small_face",
            "thin_nose",
            "bright_eye",
            "eye_distance",
            "eye_angle",
            "month_frame",
            "long_nose_v2",
            "hair_line",
            "cheekbone",
            "black_eye",
            "decree",
            "shrinking",
            "thin_body",
            "sharpness_intensity_v2",
            "exposure_compensation",
            "lower_jaw_bone",
            "face_chin",
            "thin_face",
            "skin",
            "skin_grind"
        )

    @JvmStatic
    fun buildBeautyValues(
        info: RenviLioInfo?,
        isCustomStyle: Boolean,
        feature: Int
    ): Map<LiveBeautyKey2, Float> {
        // A null info returns an empty map and writes nothing to the config. Otherwise each key in
        // faceKeys is resolved and applied.
        val localValues = HashMap<LiveBeautyKey2, Int>()
        return if (info == null) {
            HashMap()
        } else HashMap<LiveBeautyKey2, Float>().also {
            updateBeautyValues(it, localValues, info, feature, isCustomStyle, *faceKeys)
        }
    }

    private fun updateBeautyValues(
        resultMap: MutableMap<LiveBeautyKey2, Float>,
        localValues: MutableMap<LiveBeautyKey2, Int>,
        info: RenviLioInfo, feature: Int, isCustomStyle: Boolean, vararg keys: String
    ) {
        keys.forEach { key ->
            val beautyItem = info.getFaceItemExpendByKey(key)
            // With a non-empty secondId S on the item for face key K, the effect is looked up by S
            // and accepted only if its subKey equals K. Otherwise the effect is looked up by K
            // itself.
            val (subKeyFlag, isSubKey) =
                if (beautyItem?.secondId?.isNotEmpty() == true) beautyItem.secondId to true
                else key to false
            val kay2 = BeautyEffectConfig.getEffect(subKeyFlag)
            if (kay2 != null
                && (!isSubKey || isFatherMatch(kay2, key))
            ) { // 判断父键是否 一致
                // A key the style has no item for falls back to 50 for exposure_compensation and 0
                // for the rest, so applying a style resets keys it does not mention.
                val value = if (beautyItem != null) {
                    BeautyValueMapper.sliderToValue(beautyItem, info.faceMin, info.faceMax, feature)
                } else {
                    if ((kay2).key == "exposure_compensation") 50 else 0
                }
                // The result gets the normalized float, while localValues and the config get the
                // raw integer.
                resultMap[kay2] = BeautyValueMapper.toNormalized(kay2.key, value.toFloat())
                localValues[kay2] = value
                // Records which sub key is active for this effect and stores its raw value, so
                // building the values also changes the local settings.
                BeautySettingConfigProvider.createConfig().setItemKey(kay2.key, kay2.subKey)
                BeautySettingConfigProvider.createConfig().setBeautyParam(kay2.key, value)
            } else {
                // Unknown or mismatched keys are logged and skipped, and they are left out of the
                // returned map.
                Logger2.error("RenviLioHelper", "updateRenviLioMap $subKeyFlag is null or not supported!")
            }
        }
    }
}
