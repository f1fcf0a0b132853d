/*
 * Posts locally built system notices into the chat message pipeline and can hold back subtitle
 * events while caching is on. openBroadCastNoticeCache(true) registers this object with
 * HandlerMessage for LiveSubtitleEvent, after which handlerPacket stores each notice by uri
 * instead of passing it on. distributeCacheMessage later replays the stored entries on the main
 * thread and empties the cache. The send methods build LocalSystemNotice or SystemMessageNotice
 * objects and distribute them with uri 0.
 */
package com.dallevex.nimogameassist.live.helper

import android.text.TextUtils

import com.dallevex.mtp.logwrapper.KLog
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.SystemUtil
import com.dallevex.nimogameassist.language.utils.LanguageUtils
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.liveroom.torlarex.SpanChatMessage
import com.dallevex.nimogameassist.websocket.bean.LocalSystemNotice
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.nimobase.LiveSubtitleEvent
import com.calnorel.wup.nimobase.SystemMessageNotice

import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object OpenLiveSystemNoticeHelper : IDistribute {
    /**
     * Keyed by uri, so a later notice with the same uri replaces the earlier one and only the
     * latest is replayed.
     */
    private val broadCastMessageCache = ConcurrentHashMap<Long, Any>()
    // 默认不是转播模式，不接收消息
    var isCacheOpen = false

    fun openBroadCastNoticeCache(isOpen: Boolean) {
        isCacheOpen = isOpen
        if (isCacheOpen) {
            HandlerMessage.register(LiveSubtitleEvent::class.java, this)
        } else {
            // Unregistering does not clear the cache; entries kept before closing stay until
            // distributeCacheMessage runs.
            HandlerMessage.unrgister(this)
        }
    }

    fun distributeCacheMessage() {
        // Replay follows the map's iteration order, not arrival order.
        for ((key, value) in broadCastMessageCache.entries) {
            HandlerMessage.getInstance().distributeMessageOnMian(key, value)
        }

        broadCastMessageCache.clear()
    }

    override fun handlerPacket(uri: Long, notice: Any, result: Result?) {
        // Overwrites any notice already held for this uri; result is not used.
        broadCastMessageCache[uri] = notice
    }

    override fun priority(classFullName: String?): Int {
        return 0
    }

    // 泰国地区的音乐提示与直播间系统提示
    @JvmStatic
    fun sendBroadcastNotice() {
        if (NLoginApi.getUserInfo() != null && !TextUtils.isEmpty(NLoginApi.getCountryCode())) {
            // The user's country code is trimmed and uppercased before the check, so " th " also
            // gets the music notice.
            if (NLoginApi.getUserInfo().countryCode.trim { it <= ' ' }.uppercase(Locale.getDefault()) == "TH") {
                val localSystemNotice = LocalSystemNotice()
                localSystemNotice.message = App.get().getString(R.string.br_room_sys_mes_music)
                HandlerMessage.getInstance().distributeMessageOnMian(0L, localSystemNotice)
            }
        }

        // This general room notice is sent for every user; its map has a single entry keyed by the
        // current LCID.
        val notice = SystemMessageNotice()
        val map = HashMap<String, String>()
        map[LanguageUtils.getLcid()] = App.get().getString(R.string.br_live_room_system_message)
        notice.mSystemMessage = map

        HandlerMessage.getInstance().distributeMessageOnMian(0L, notice)
    }

    @JvmStatic
    fun sendPrivateNotice(liveTypeRoom: Int) {
        val localSystemNotice = LocalSystemNotice()
        // Only room types 1 and 3 produce a notice; any other value sends nothing.
        when (liveTypeRoom) {
            1 -> {
                localSystemNotice.message = App.get()
                    .getString(R.string.br_room_type_private_system_tips1) + "\n" + App.get()
                    .getString(R.string.br_room_type_private_system_tips2)
                HandlerMessage.getInstance().distributeMessageOnMian(0L, localSystemNotice)
            }
            3 -> {
                // 付费直播的直播间收费提示
                localSystemNotice.message = App.get()
                    .getString(R.string.br_room_type_paid_welcome_streamer) + "\n" + App.get()
                    .getString(R.string.br_room_type_paid_welcome_streamer2)
                HandlerMessage.getInstance().distributeMessageOnMian(0L, localSystemNotice)
            }
        }
    }

    @JvmStatic
    fun sendTranslationNotice(iLang: Int) {
        val languageName = LanguageUtils.getLanguageNameByLCID(iLang.toString())
        KLog.info("OpenLiveSystemNoticeHelper", "sendTranslationNotice $iLang - $languageName")
        // If no language name is found for the LCID, no notice is sent. Otherwise the name is
        // formatted into the message and also set as the notice name in the translation color.
        if (!TextUtils.isEmpty(languageName)) {
            val localSystemNotice = LocalSystemNotice()
            localSystemNotice.message = SystemUtil.formatString(
                App.get().getString(R.string.br_barrage_translation_1),
                languageName
            )
            localSystemNotice.name = languageName
            localSystemNotice.nameColor = SpanChatMessage.COLOR_TRANSLATION_TEXT
            HandlerMessage.getInstance().distributeMessageOnMian(0L, localSystemNotice)
        }
    }
}
