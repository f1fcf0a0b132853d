/*
 * Converts a beauty item between slider position, real value and a 0..1 fraction. Each divisor
 * goes through ZeroEx.notZero with fallback 1, and sliderToValue clamps its rounded result into
 * the item's min..max.
 */
package app.beauty6

import app.beauty.BeautyUtils
import com.dallevex.live.utils.zero.ZeroEx
import com.dallevex.nimogameassist.beauty.BeautySettingConfigProvider
import com.dallevex.nimogameassist.beauty.face.style.bean.RenviLioItem
import mathutil.FloatRounder

/**
 * 美颜数值映射。
 *
 *  • sliderToValue:滑块位置 → 档位真实数值 min..max。
 *  • toNormalized:真实数值 → 0~1。
 */
object BeautyValueMapper {

    /** 滑块位置 → 真实档位数值 */
    fun sliderToValue(item: RenviLioItem, sliderMin: Int, sliderMax: Int, sliderValue: Int): Int {
        val step = (item.max - item.min) * 1f / ZeroEx.notZero(sliderMax - sliderMin, 1)
        // A non-negative direction counts up from min and a negative one counts down from max.
        // Example: min 0, max 100, slider 0..50 gives step 2, so slider 10 maps to 20, or to 80
        // when descending.
        val raw = if (item.direction >= 0) item.min + sliderValue * step else item.max - sliderValue * step
        val rounded = FloatRounder.round(raw)
        // The clamp holds the result in range even when rounding or a slider value outside
        // sliderMin..sliderMax overshoots.
        return when {
            rounded < item.min -> item.min
            rounded > item.max -> item.max
            else -> rounded
        }
    }

    /** 真实数值 → 0~1(按配置 min/max;配置缺失时回退默认值) */
    fun toNormalized(key: String?, value: Float): Float {
        val kp = BeautySettingConfigProvider.createConfig().paramMap[key]
        return if (kp != null) {
            val min = kp.minValue
            val max = kp.maxValue
            (value - min) / ZeroEx.notZero(max - min, 1)
        } else {
            // Without a config entry this returns BeautyUtils' default for the key as is, not a
            // value scaled from the argument.
            BeautyUtils.getDefaultValue(key)
        }
    }
}
