/*
 * Links a web page's JavaScript calls to native code and pushes matching socket packets back to
 * the page. The register calls add comma-separated keys to the listener playlist, and
 * onPacketReceived checks those keys before it forwards a packet. The 1003 and 1005 calls work on
 * the secondary playlist instead. setSocketMsgCallback must run first to store the JavaScript
 * function names that onPacketReceived invokes; until then, packets are not forwarded. The other
 * handlers read string parameters and turn them into event-bus posts for photos, videos, dialogs,
 * toasts, music playback and position updates.
 */
package app.music

import android.text.TextUtils
import android.util.Base64
import android.webkit.WebView
import app.solnefen.AnchorClosePoint
import app.solnefen.AnchorOffsetHolder
import app.webjs.DefaultJsCallback
import com.dallevex.nimo.CloseDialogEvent
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.ShowGuardianPage
import com.dallevex.nimo.ShowPhotoEvent
import com.dallevex.nimo.ShowVideoEvent
import com.dallevex.nimo.WebShowConfirmDialogEvent
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.calnorel.wup.nimobase.DOWN_PACKET
import com.calnorel.wup.nimobase.WS_JServerPacket
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 *用于解析JsBridge message，并生成相应的回调方法
 *
 */
open class WebBridgeHandler(private var listener: MusicPlaylist?, private var secondaryListener: MusicPlaylist?, private var webView: WebView) : DefaultJsCallback() {
    /**
     * Name of the JavaScript function for ordinary packets. It stays null until the page sends
     * msg_callback, and while it is null those packets are not forwarded.
     */
    private var msgCallback: String? = null
    /**
     * Name of the JavaScript function for protocol packets (iUri 1401), taken from
     * protocol_callback.
     */
    private var protocolCallback: String? = null

    /**
     * Appends comma-separated keys to urls and ignores null or empty input. For example, "a,b,,"
     * yields a and b because trailing empty pieces are dropped, while "a,,b" keeps the empty
     * middle entry.
     */
    private fun splitAndAdd(`object`: String?, urls: ArrayList<String>) {
        if (`object` == null || "" == `object`) {
            return
        }
        if (`object`.contains(",")) {
            urls.addAll(`object`.split(",".toRegex()).dropLastWhile { it.isEmpty() })
        } else {
            urls.add(`object`)
        }
    }

    /**
     * Puts ids and protocols into one list and adds it to the listener playlist. Values are used
     * as they arrive, without URL decoding. Nothing is added when both are missing or empty.
     */
    override fun registerSocketMessage(paramMap: Map<String, String?>) {
        val `object` = paramMap["ids"]
        val protocolObject = paramMap["protocols"]
        val urls = ArrayList<String>()
        if (`object` != null) {
            splitAndAdd(`object`, urls)
        }
        if (protocolObject != null) {
            splitAndAdd(protocolObject, urls)
        }
        if (urls.size > 0 && listener != null) {
            listener!!.addMusicUrls(urls)
        }
    }

    /**
     * Each callback name is replaced only when its key is present, so the page can set one without
     * clearing the other.
     */
    override fun setSocketMsgCallback(paramMap: Map<String, String?>) {
        val msgObj = paramMap["msg_callback"]
        val protocolObj = paramMap["protocol_callback"]
        if (msgObj != null) {
            msgCallback = msgObj
        }

        if (protocolObj != null) {
            protocolCallback = protocolObj
        }
    }

    override fun handleBusinessMsg1054(map: Map<String, String?>?) {
        if (map == null) {
            return
        }
        var jsonData = map["type"] ?: ""

        // Only types "1" and "2" pass, so parseInt never sees other text. The guardian page is
        // shown, then dialog 1054 is asked to close.
        if ("1" == jsonData || "2" == jsonData) {
            val showGuardianPage = ShowGuardianPage(Integer.parseInt(jsonData))

            EventBusManager.post(showGuardianPage)
            EventBusManager.post(CloseDialogEvent("1054"))
        }
    }

    override fun handleBusinessMsg1052(map: Map<String, String?>?) {
        if (map == null) {
            return
        }
        // A missing or empty src ends the call, so neither the photo event nor the close event is
        // posted.
        var jsonData = map["src"] ?: ""
        //回调图片
        if (TextUtils.isEmpty(jsonData)) {
            return
        }

        EventBusManager.post(ShowPhotoEvent(jsonData))
        //1052关闭了，应该也关闭自己
        EventBusManager.post(CloseDialogEvent("1052"))
    }

    override fun handleBusinessMsg1053(map: Map<String, String?>?) {

        if (map == null) {
            return
        }
        var videoUrl = map["videoUrl"] ?: ""
        //回调 视频url
        var screenshot = map["screenshot"]
        // The screenshot may be null and is passed on as is. Only an empty videoUrl stops the
        // call, and then no close event is posted.
        if (TextUtils.isEmpty(videoUrl)) {
            return
        }
        EventBusManager.post(ShowVideoEvent(videoUrl, screenshot))
        //1053关闭了，应该也关闭自己
        EventBusManager.post(CloseDialogEvent("1053"))
    }

    override fun openInnerBrowser(map: Map<String, String?>?) {

        if (map == null) {
            return
        }
        var url = map["url"]
        // 打开 inner browser
        if (url != null && url.isNotEmpty()) {
            // A non-empty url is wrapped in a MusicUrlHolder and posted through EventBusUtil
            // rather than EventBusManager.
            val musicUrlHolder = MusicUrlHolder().apply { this.url = url }
            EventBusUtil.post(musicUrlHolder)
        }
    }

    open fun showToast(paramMap: Map<String, String?>) {
        //显示toast
        val content = paramMap["content"]
        //广播 show normal toast
        val timeLength = paramMap["time_length"]
        if (content != null && content.isNotEmpty()) {
            var content2: String = content!!
            // The content is URL-decoded, so "hello%20world" shows as "hello world". A malformed
            // escape such as a lone "%" raises IllegalArgumentException, which is caught, and the
            // undecoded text is shown instead.
            try {
                content2 = URLDecoder.decode(content, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            ToastUtil2.showShortText(content2)
        }
    }

    override fun handleBusinessMsg1005(paramMap: Map<String, String?>) {
        //本地更新musiclist
        try {
            var idsObj = paramMap["ids"]
            var protocolObj = paramMap["protocols"]
            if (idsObj != null) {
                // Values are URL-decoded before the checks below, so "a%2Cb" splits into a and b.
                idsObj = URLDecoder.decode(idsObj, "UTF-8")
            }
            if (protocolObj != null) {
                protocolObj = URLDecoder.decode(protocolObj, "UTF-8")
            }
            val urls = ArrayList<String>()
            // An ids value of "-1" or a protocols value of "all" clears the secondary playlist.
            // The decoded keys, including "-1" or "all" themselves, are then added to it.
            if ("-1" == idsObj || "all" == protocolObj) {
                if (secondaryListener != null) {
                    secondaryListener!!.clear()
                }
            }
            if (idsObj != null) {
                splitAndAdd(idsObj, urls)
            }
            if (protocolObj != null) {
                splitAndAdd(protocolObj, urls)
            }
            if (urls.size > 0 && secondaryListener != null) {
                secondaryListener!!.addMusicUrls(urls)
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

    }

    override fun unregisterSocketMessage(paramMap: Map<String, String>) {
        //清理msgurl
        try {
            var idsObj: String? = paramMap["ids"]
            var protocolObj: String? = paramMap["protocols"]
            if (idsObj != null) {
                idsObj = URLDecoder.decode(idsObj, "UTF-8")
            }
            if (protocolObj != null) {
                protocolObj = URLDecoder.decode(protocolObj, "UTF-8")
            }
            val urls = ArrayList<String>()
            // After decoding, an ids value of "-1" or a protocols value of "all" clears the
            // listener playlist.
            if ("-1" == idsObj || "all" == protocolObj) {
                if (listener != null) {
                    listener!!.clear()
                }
            }
            if (idsObj != null) {
                splitAndAdd(idsObj, urls)
            }
            if (protocolObj != null) {
                splitAndAdd(protocolObj, urls)
            }
            if (urls.size > 0 && listener != null) {
                listener!!.addMusicUrls(urls)
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

    }

    override fun getWebView(): WebView {
        return webView
    }

    override fun showConfirmDialog(map: Map<String, String?>?) {
        if (map == null) {
            return
        }
        var jsonData = map["content"] ?: ""
        var okText = map["okText"] ?: ""
        // An empty content cancels the dialog, while an empty okText is still passed on as an
        // empty string.
        if (TextUtils.isEmpty(jsonData)) {
            return
        }
        val event = WebShowConfirmDialogEvent(jsonData, okText)
        EventBusManager.post(event)
    }

    /**
     * 接收socket消息
     * @param retcode
     * @param packetDown
     */
    fun onPacketReceived(retcode: Long, packetDown: Any?) {
        // Only DOWN_PACKET instances are handled. Any exception inside, including a failed parse
        // hitting a !! assertion, is caught and printed.
        try {
            if (packetDown is DOWN_PACKET) {
                var downPacket = packetDown as DOWN_PACKET?
                val iUri = downPacket!!.iUri
                var url: String? = ""
                var byteArray: ByteArray? = null
                // 1: plain message packet, 2: protocol packet
                var packetType: Int
                // iUri 1401 carries a WS_JServerPacket: its protocol name is the lookup key and
                // its sData string becomes the payload. Any other iUri uses sMsg as the payload
                // and its number as the key.
                if (iUri == 1401) {
                    val wsJServerPacket = parsePacket(WS_JServerPacket::class.java, packetDown)
                    packetType = 2
                    url = wsJServerPacket!!.sProtocolName
                    val sData = wsJServerPacket.sData
                    byteArray = sData.toByteArray()
                } else {
                    packetType = 1
                    byteArray = downPacket.sMsg
                }
                // Base64.DEFAULT inserts line breaks, and the replace calls below strip them so
                // the argument string stays on one JavaScript line.
                val data = Base64.encodeToString(byteArray, Base64.DEFAULT)
                var callbackValue: String? = null
                var cbBuffer = StringBuffer()
                when (packetType) {
                    1 -> {
                        callbackValue = msgCallback
                        url = iUri.toString()
                        cbBuffer.append(iUri)
                    }
                    2 -> {
                        callbackValue = protocolCallback
                        cbBuffer.append("\"").append(url).append("\"")
                    }
                }
                // The arguments take the form key,"payload". For iUri 1060 with sMsg bytes of "A"
                // that is 1060,"QQ==". For a protocol packet the key is quoted too, as in
                // "name","QQ==".
                cbBuffer.append(",").append("\"").append(data).append("\"")
                // A packet reaches the page only if its key is in the listener playlist and the
                // matching callback name has been set.
                if (url != null && listener != null && listener!!.contains(url!!)) {
                    if (callbackValue != null) {
                        executeJsCallbackLogged(callbackValue!!, cbBuffer.toString().replace("\n".toRegex(), "").replace("\r".toRegex(), ""))
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    override fun handleBusinessMsg1051(map: Map<String, String?>?) {
        // Missing keys default to 0 and an empty callback. A present value must be an integer
        // string, because toInt throws otherwise, and a present key with a null value fails the !!
        // assertion.
        val x = if (map != null && map.containsKey("x")) map.get("x")!!.toInt() else 0
        val y = if (map != null && map.containsKey("y")) map.get("y")!!.toInt() else 0
        val callback = if (map != null && map.containsKey("callback")) map.get("callback")!! else ""
        val anchorClosePoint = AnchorClosePoint(x, y)
        EventBusManager.post(anchorClosePoint)
        // The page callback receives "1" after the close point has been posted.
        executeJsCallback(callback, "1")
    }

    override fun handleBusinessMsg1002(map: Map<String, String?>?) {
        // 更新礼物位置
        val giftId = if (map != null && map.containsKey("giftId")) map.get("giftId")!!.toInt() else 0
        val tabType = if (map != null && map.containsKey("tabType")) map.get("tabType")!!.toInt() else 0
        val giftOffsetHolder = AnchorOffsetHolder(giftId, tabType)
        EventBusUtil.post(giftOffsetHolder)
    }

    override fun pauseMusic(map: Map<String, String?>?) {
        // The map is ignored, and an empty PlayMusicEvent is posted.
        val playMusicEvent = PlayMusicEvent.createEmpty()
        EventBusUtil.post(playMusicEvent)
    }

    override fun playMusic(paramMap: Map<String, String>) {
        //paramMap url -> (xxx , xx)
        val urlValue: String? = paramMap["url"]
        if (urlValue != null) {
            try {
                // The url is URL-decoded and then split on commas, so "a%2Cb," becomes the list a,
                // b, which is posted as a start event.
                val playUrls = URLDecoder.decode(urlValue, "UTF-8")
                val urls = playUrls.split(",".toRegex()).dropLastWhile { it.isEmpty() }

                val playMusicEvent = PlayMusicEvent.createStart(urls)
                //send playmusic event
                EventBusUtil.post(playMusicEvent)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

        }

    }

    /**
     * Collects keys the same way as registerSocketMessage, but adds them to the secondary
     * playlist, which onPacketReceived does not check.
     */
    override fun handleBusinessMsg1003(paramMap: Map<String, String>) {
        val `object` = paramMap["ids"]
        val protocolObject = paramMap["protocols"]
        val urls = ArrayList<String>()
        if (`object` != null) {
            splitAndAdd(`object`, urls)
        }
        if (protocolObject != null) {
            splitAndAdd(protocolObject, urls)
        }
        if (urls.size > 0 && secondaryListener != null) {
            secondaryListener!!.addMusicUrls(urls)
        }
    }
}
