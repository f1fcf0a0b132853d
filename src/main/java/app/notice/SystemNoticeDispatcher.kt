/*
 * Posts local system notices to the Dispatcher on the main thread under key 0: a welcome notice,
 * live start and stop tips, and the chosen translation language. When subtitles are switched on,
 * the object registers itself for LiveSubtitleEvent and stores each packet it receives by key,
 * without sending it. flushPendingNotices later dispatches what was stored.
 * setSubtitleEnabled(true) must therefore come before any caching happens.
 */
package app.notice

import android.text.TextUtils
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.SystemUtil
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ChatSpanBuilder
import com.dallevex.nimogameassist.websocket.bean.LocalSystemNotice
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.nimobase.LiveSubtitleEvent
import com.calnorel.wup.nimobase.SystemMessageNotice
import app.dispatch.Dispatcher
import language.LanguageUtils
import app.log2.Logger2
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * 系统公告分发工具
 *
 * 功能包括:
 * - 欢迎公告(带地区检测)
 * - 直播状态提示
 * - 翻译语言设置通知
 * - 字幕模式下缓存收到的公告,稍后统一发出
 */
object SystemNoticeDispatcher : IDistribute {

    /** 字幕功能是否启用 */
    private var subtitleEnabled: Boolean = false

    /** 待发送的公告 */
    private val pendingNotices = ConcurrentHashMap<Long, Any>()

    /**
     * 发送欢迎公告(泰国地区提示和系统通知)
     */
    @JvmStatic
    fun sendWelcomeNotice() {
        // 泰国地区检测
        if (NLoginApi.getUserInfo() != null && !TextUtils.isEmpty(NLoginApi.getCountryCode())) {
            // The trim predicate drops spaces and control characters from both ends before the
            // comparison.
            val countryCode = NLoginApi.getUserInfo().countryCode.trim { it <= ' ' }
            // Uppercasing lets a stored "th" or " Th " match as well.
            if ("TH" == countryCode.toUpperCase(Locale.getDefault())) {
                val notice = LocalSystemNotice()
                notice.message = App.get().getString(R.string.str_thailand_tips)
                Dispatcher.getInstance().dispatchOnMain(0L, notice)
            }
        }

        // 系统通知
        val systemNotice = SystemMessageNotice()
        // The text is keyed by the app's current language id, so the notice carries one entry, in
        // the language the app is showing.
        val systemMsg = HashMap<String, String>()
        var lcid = LanguageUtils.getAppLcid()
        val systemNoticeStr = App.get().getString(R.string.str_system_notice)
        systemMsg[lcid] = systemNoticeStr
        systemNotice.mSystemMessage = systemMsg
        Dispatcher.getInstance().dispatchOnMain(0L, systemNotice)
    }

    /**
     * 根据状态发送直播提示
     */
    @JvmStatic
    fun sendLiveStatusNotice(status: Int) {
        val sb = LocalSystemNotice()
        when (status) {
            // Status 1 adds the auto-copied live URL hint under the start tip, and status 3 adds
            // the save-video hint under the stop tip; every other status sends nothing.
            1 -> {
                sb.message = App.get().getString(R.string.str_livestart_tips) +
                        "\n" + App.get().getString(R.string.str_auto_copy_live_url)
                Dispatcher.getInstance().dispatchOnMain(0L, sb)
            }
            3 -> {
                sb.message = App.get().getString(R.string.str_live_stop_tips) +
                        "\n" + App.get().getString(R.string.str_save_video_tips)
                Dispatcher.getInstance().dispatchOnMain(0L, sb)
            }
            else -> {}
        }
    }

    /**
     * 发送翻译语言提示,显示该语言的名称
     *
     * @param langId 语言 ID
     */
    @JvmStatic
    fun sendTranslationNotice(langId: Int) {
        val langName = LanguageUtils.getLanguageDisplayName(langId.toString())
        Logger2.D("OpenLiveSystemNoticeHelper", "sendTranslationNotice $langId - $langName")
        // An unknown language id gives an empty or null name, and then no notice is sent.
        if (!TextUtils.isEmpty(langName)) {
            val nb = LocalSystemNotice()
            nb.message = SystemUtil.formatString(
                App.get().getString(R.string.str_anchor_translate_preferred_language),
                langName
            )
            nb.name = langName
            nb.nameColor = ChatSpanBuilder.colorDefault
            Dispatcher.getInstance().dispatchOnMain(0L, nb)
        }
    }

    /**
     * 将所有待发送的系统公告刷新到分发队列
     */
    fun flushPendingNotices() {
        // Iteration over the ConcurrentHashMap tolerates packets arriving meanwhile. remove(key,
        // value) deletes the entry only if it still holds the value just sent, so a newer notice
        // stored under the same key during the flush is kept for the next one.
        for ((key, value) in pendingNotices) {
            Dispatcher.getInstance().dispatchOnMain(key, value)
            pendingNotices.remove(key, value)
        }
    }

    fun isSubtitleEnabled(): Boolean = subtitleEnabled

    /**
     * 设置字幕功能开关
     *
     * 开启后通过 Dispatcher 注册 LiveSubtitleEvent;关闭时移除注册。
     *
     * @param enabled true=启用字幕消息分发, false=禁用
     */
    fun setSubtitleEnabled(enabled: Boolean) {
        this.subtitleEnabled = enabled
        if (enabled) {
            Dispatcher.register(LiveSubtitleEvent::class.java, this)
        } else {
            // Disabling only unregisters; notices already cached stay until the next flush.
            Dispatcher.unregister(this)
        }
    }

    /**
     * 将收到的公告缓存至 pendingNotices,延迟发送。
     */
    override fun handlerPacket(key: Long, notice: Any, result: Result?) {
        // A later packet with the same key overwrites an unsent one, so only the newest notice per
        // key is kept.
        pendingNotices[key] = notice
    }

    /**
     * Priority 0 is returned whatever the argument.
     */
    override fun priority(s: String?): Int = 0
}
