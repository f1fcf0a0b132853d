/*
 * Holds app-wide app and device info in one singleton. Most values come from the optional
 * appInfoConfig. Each of those getters first calls assert_, which logs a warning when the config
 * is unset, and then falls back to a fixed or computed default. versionCode, versionName and ua
 * are computed on first read and cached in their backing fields. application is lateinit, so
 * reading it before it is assigned throws.
 */
package com.dallevex.nimo.base

import android.app.Application
import android.os.Build
import android.text.TextUtils
import androidx.annotation.IntDef
import com.dallevex.nimo.utils.AppLanguageLocal
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.VersionUtil
import com.calnorel.wup.nimo_buss.BaseParam
import com.calnorel.wup.nimobase.UserId

/**
 * app 中用到的信息
 *
 */
object NiMoAppApi {
    @JvmStatic
    var appInfoConfig: AppInfoConfig? = null

    @JvmStatic
    lateinit var application: Application

    @DeviceType
    @JvmStatic
    var deviceType = DeviceType.ANDROID_AUDICENCE

    @JvmStatic
    var logger: ILog? = null

    @JvmStatic
    var isTestEnvironment = false

    @JvmStatic
    var versionCode: Int = 0
        get() {
            // Zero counts as unset, so if VersionUtil returns 0 it is queried again on every read.
            if (field == 0) field = VersionUtil.getVersionCode()
            return field
        }

    @JvmStatic
    var androidId = ""

    @JvmStatic
    var channelName = "GooglePlay"

    @JvmStatic
    var versionName: String = ""
        get() {
            // An empty name counts as unset, so an empty result from VersionUtil is fetched again
            // on each read.
            if (TextUtils.isEmpty(field)) field = VersionUtil.getVersionName()
            return field
        }

    /**
     * 用于设置ua
     * 如：adr&5.0.4&GooglePlay&24
     */
    @JvmStatic
    var ua: String = ""
        get() {
            // Reading ua also fills versionName. The channel segment is a fixed literal, not
            // channelName. Once built, ua is cached, so later changes to versionName are not
            // reflected.
            if (TextUtils.isEmpty(field)) field = "adr&" + versionName + "&GooglePlay&" + Build.VERSION.SDK_INT
            return field
        }
    const val udbVersion = "1.0"
    const val udbDeviceType = "aos"
    /**
     * Only logs and never throws, so every getter below still returns its fallback when the config
     * is missing.
     */
    private fun assert_() {
        if (null == appInfoConfig) LogUtil.w("NiMoAppApi", "appInfoConfig is null, may return default value")
    }


    @JvmStatic
    val SUA: String?
        get() {
            assert_()
            return appInfoConfig?.sua
        }

    @JvmStatic
    val userId: UserId
        get() {
            assert_()
            // Without a config, each read returns a new default UserId rather than a shared
            // instance.
            return appInfoConfig?.userId ?: UserId()
        }

    /**
     * 安装时间
     */
    @JvmStatic
    val installTime: Long
        get() {
            assert_()
            return appInfoConfig?.installTime ?: 0
        }

    /**
     * 语言id，作为国际化标识
     */
    @JvmStatic
    val languageId: String
        get() {
            assert_()
            // Without a config, the language id comes from AppLanguageLocal instead.
            return appInfoConfig?.languageId ?: AppLanguageLocal.getAppLanguageId()
        }


    /**
     * 定位方式
     */
    @JvmStatic
    val locateWay: Int
        get() {
            assert_()
            return appInfoConfig?.locateWay ?: 0
        }

    /**
     * 国家代码，参考协商的国家代码
     */
    @JvmStatic
    val locationCode: String
        get() {
            assert_()
            // locationCode and regionCode both fall back to the same "ID" literal when no config
            // is set.
            return appInfoConfig?.locationCode ?: "ID"
        }

    /**
     * 手机当前所在的语言区域
     */
    @JvmStatic
    val regionCode: String
        get() {
            assert_()
            return appInfoConfig?.regionCode ?: "ID"
        }

    /**
     * 组件params
     */
    @JvmStatic
    val baseParam: BaseParam
        get() {
            assert_()
            return appInfoConfig?.baseParam ?: BaseParam()
        }

    @JvmStatic
    val lcid: String
        get() {
            assert_()
            // An empty string, not null, is returned when no config is set.
            return appInfoConfig?.lcid ?: ""
        }

    /**
     * IntDef lets lint restrict values such as deviceType to the four constants below. RUNTIME
     * retention keeps the annotation readable by reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(DeviceType.ANDROID_AUDICENCE, DeviceType.IOS_AUDICENCE, DeviceType.ANDROID_STREAMER, DeviceType.IOS_STREAMER)
    annotation class DeviceType {
        companion object {
            const val ANDROID_AUDICENCE = 1
            const val IOS_AUDICENCE = 2
            const val ANDROID_STREAMER = 3
            const val IOS_STREAMER = 4
        }
    }

}
