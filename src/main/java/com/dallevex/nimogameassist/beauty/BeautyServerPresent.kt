/*
 * Syncs the anchor's beauty settings with the server as JSON. Loading parses the first returned
 * item into a BeautyServerSetting and applies it to the config. Saving builds a setting from the
 * config, serializes it, sends it and reports it.
 */
package com.dallevex.nimogameassist.beauty

import android.annotation.SuppressLint
import android.text.TextUtils
import com.dallevex.nimogameassist.beauty.face.data.server.BeautyServerSetting
import com.dallevex.nimogameassist.core.util.GsonUtil
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests
import app.log2.Logger2

object BeautyServerPresent {
    val TAG = "BeautyServerPresent"


    /**
     * 读取服务器主播美颜设置
     */
    @SuppressLint("CheckResult")
    fun loadAnchorBeautySetting() {
        // A setting is applied only when iCode is zero, at least one item exists and the first
        // item's value is non-empty. Any other response is dropped without a log, and request
        // errors are only logged.
        GalneNexRequests.getBeautyJsonSetting().subscribe({ rsp ->
            if (rsp != null && rsp.iCode == 0 && (rsp.vItems?.size ?: 0) > 0
            ) {
                val value = rsp.vItems[0].sValue
                if (!TextUtils.isEmpty(value)) {
                    val serverSetting =
                        GsonUtil.getGson().fromJson(value, BeautyServerSetting::class.java)
                    BeautySettingConfigProvider.createConfig().applyServerSetting(serverSetting)
                }
            }
        }, { throwable ->
            Logger2.error(
                TAG,
                "loadAnchorBeautySetting error: " + throwable.message
            )
        })
    }

    /**
     * 保存到服务器主播美颜设置
     */
    fun saveAnchorBeautySetting() {
        val serverSetting = BeautySettingConfigProvider.createConfig().buildServerSetting()
        val json = GsonUtil.getGson().toJson(serverSetting)
        GalneNexRequests.setBeautyJson(json).subscribe({ }, { throwable ->
            Logger2.error(
                TAG,
                "saveAnchorBeautySetting error: " + throwable.message
            )
        })
        // Reporting does not depend on the save's outcome: it runs after subscribing, whether or
        // not the request later fails.
        BeautyReporter.reportBeautyStatus(serverSetting)
    }
}
