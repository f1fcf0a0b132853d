/*
 * Routes string feature keys to callbacks on an optional listener, and pulls the last path segment
 * out of URLs whose scheme is nimo or nimotv. The companion holds the key strings, a membership
 * check against KEYS and getters for three of the keys. onFuncClicked turns a key into exactly one
 * listener call. The listener is fixed at construction and no mutable state is shared.
 */
package app.galnenex.funcentrance

import android.net.Uri
import com.dallevex.live.utils.collections.ListEx
import com.dallevex.nimogameassist.ui.galnenex.funcentrance.listener.IFuncEntranceListener

/**
 * 功能入口处理
 */
class FuncEntranceHandler(private val listener: IFuncEntranceListener?) {

    companion object {
        private const val NIMO_SCHEME = "nimo"
        private const val NIMOTV_SCHEME = "nimotv"
        /**
         * The thirteen strings isKnownKey accepts; each also needs a branch in onFuncClicked, or
         * it is reported known but does nothing when clicked.
         */
        private val KEYS = listOf(
            "repush", "live_clarity", "turn", "beautify", "effect", "scan", "share", "preview",
            "growth", "customer", "game_push", "liveAnnouncementEdit", "msgAutoSayHiSetting"
        )
        private val CLARITY_KEY = "live_clarity"
        private val REPUSH_KEY = "repush"
        private val TURN_KEY = "turn"
        private val BEAUTIFY_KEY = "beautify"
        private val EFFECT_KEY = "effect"
        private val SCAN_KEY = "scan"
        private val SHARE_KEY = "share"
        private val PREVIEW_KEY = "preview"
        private val CUSTOMER_KEY = "customer"
        private val GROWTH_KEY = "growth"
        private val GAME_PUSH_KEY = "game_push"
        private val ANNOUNCEMENT_EDIT_KEY = "liveAnnouncementEdit"

        private val AUTO_SAY_HI_KEY = "msgAutoSayHiSetting"

        /**
         * Membership is checked through ListEx.contains against KEYS only, not against the
         * individual key constants.
         */
        fun isKnownKey(key: String?): Boolean {
            return ListEx.contains(KEYS, key)
        }

        fun getGamePushKey(): String {
            return GAME_PUSH_KEY
        }

        fun getClarityKey(): String {
            return CLARITY_KEY
        }

        fun getAutoSayHiKey(): String {
            return AUTO_SAY_HI_KEY
        }
    }

    /**
     * Matching is exact and case-sensitive; a null or unlisted key matches no branch, and a null
     * listener turns every branch into a no-op.
     */
    fun onFuncClicked(key: String?) {
        when (key) {
            REPUSH_KEY -> listener?.onRepush()
            CLARITY_KEY -> listener?.onLiveClarity()
            TURN_KEY -> listener?.onTurn()
            BEAUTIFY_KEY -> listener?.onBeautify()
            EFFECT_KEY -> listener?.onEffect()
            SCAN_KEY -> listener?.onScan()
            SHARE_KEY -> listener?.onShare()
            PREVIEW_KEY -> listener?.onPreview()
            GROWTH_KEY -> listener?.onGrowth()
            CUSTOMER_KEY -> listener?.onCustomer()
            GAME_PUSH_KEY -> listener?.onGamePush()
            ANNOUNCEMENT_EDIT_KEY -> listener?.onLiveAnnouncementEdit()
            AUTO_SAY_HI_KEY -> listener?.onMsgAutoSayHiSetting()
        }
    }

    /**
     * 提取路径段落
     */
    fun extractPathSegment(url: String?): String {
        if (url == null) {
            return ""
        }
        try {
            val uri = Uri.parse(url)
            val scheme = uri.scheme
            if (scheme == NIMO_SCHEME || scheme == NIMOTV_SCHEME) {
                // A matching URL with no path gives null here, which becomes "".
                return uri.lastPathSegment ?: ""
            }
        } catch (e: Throwable) {
            // 解析失败时返回空字符串
        }
        return ""
    }



}
