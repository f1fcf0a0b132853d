/*
 * Process-wide source of the anchor's heart count for registered listeners. start registers this
 * object with Dispatcher for SendHeartAnchorStatusNotify packets and then requests the current
 * status. Both the packet handler and the request result pass a count to every listener, and a
 * failed or non-zero-code request passes 0. release cancels the requests, drops all listeners,
 * unregisters from Dispatcher and reports an offline event, so listeners must be added again after
 * a later start.
 */
package com.dallevex.nimogameassist.openlive.wishheart

import app.analytics.EventTracker
import app.dispatch.Dispatcher
import app.giftcount.GiftCountApi
import app.log2.Logger2
import com.dallevex.mtp.utils.FP
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.sendheartbase.SendHeartAnchorStatusNotify
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.HashMap

class WishHeartManager : IDistribute {

    val tag = "WishHeartManager"

    private var disposables = CompositeDisposable()
    private val listeners: MutableList<OnSendHeartEventListener> = ArrayList()

    /**
     * The holder object is created on the first read of instance, and JVM class initialization
     * makes that creation happen once.
     */
    private object InstanceHolder {
        val instance = WishHeartManager()
    }

    companion object {
        val instance: WishHeartManager
            get() = InstanceHolder.instance
    }

    private fun notifyListeners(count: Int) {
        if (!FP.isEmpty(listeners)) {
            for (listener in listeners) {
                listener.onSendHeart(count)
            }
        }
    }

    /**
     * Every outcome notifies listeners. A response with iCode 0 gives iAnchorHeartCount, while a
     * null response, any other code or an error gives 0.
     */
    private fun requestSendHeartStatus() {
        disposables.add(GiftCountApi.getSendHeartStatus().subscribe({ rsp ->
            if (rsp != null && rsp.iCode == 0) {
                notifyListeners(rsp.iAnchorHeartCount)
            } else {
                notifyListeners(0)
            }
        }, { e ->
            Logger2.error(tag, "getSendHeartStatus error : " + e.message)
            notifyListeners(0)
        }))

        // The show event is reported as soon as the request is subscribed, without waiting for its
        // result.
        val map: HashMap<String, String> = HashMap()
        map["category_id"] = GalneNexPrefs.roomType.get().toString()
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/wish_loveheart", map)
    }

    @Synchronized
    fun addListener(listener: OnSendHeartEventListener?) {
        // A null listener is ignored, and so is one already in the list, so no listener is called
        // twice for one count.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun release() {
        // clear, unlike dispose, leaves the container usable, so a later start can add new
        // requests to it.
        disposables.clear()
        listeners.clear()

        Dispatcher.unregister(this)

        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/anchor_offline_loveheart", null)
    }

    override fun handlerPacket(
        msgType: Long,
        response: Any?,
        result: Result?
    ) {
        // 1536: anchor heart status notification
        if (msgType == 1536L && response is SendHeartAnchorStatusNotify) {
            notifyListeners(response.iAnchorHeartCount)
        }
    }

    fun start() {
        // Registering before the request means a notification that arrives while the request is
        // pending still reaches the listeners.
        Dispatcher.register(
            SendHeartAnchorStatusNotify::class.java,
            this
        )
        requestSendHeartStatus()
    }

    @Synchronized
    fun removeListener(listener: OnSendHeartEventListener?) {
        if (listener != null) {
            listeners.remove(listener)
        }
    }

    /**
     * Returns 0 for every command.
     */
    override fun priority(cmd: String?): Int {
        return 0
    }
}
