/*
 * Holds one shared instance that gathers recommendation PV stats from two sources, an on-demand
 * request made through refresh and packets pushed through Dispatcher, and passes them to the
 * registered listeners. Each stat is wrapped in a LiveRecmdPVStatBean and delivered through
 * onEntranceChanged, and end packets are delivered through onPVStatEnd. Pushed packets arrive only
 * after registerEvents. release cancels pending requests, drops every listener and unregisters, so
 * the next session must call registerEvents and addListener again.
 */
package com.dallevex.nimogameassist.openlive.liveRecmdSat

import com.dallevex.mtp.hyns.NS
import com.dallevex.mtp.utils.FP
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimogameassist.base.api.log.NLog
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.dallevex.nimogameassist.ui.openlive.container.LiveAnchorPlayEntranceContainer
import com.dallevex.nimogameassist.viewmodel.liveRecmdPVStatServant.LiveRecmdPVStatApi
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.anchorassistbase.AnchorAssistStrategy
import com.calnorel.wup.liveRecmdPVStatServant.GetLiveRecmdPVStatReq
import com.calnorel.wup.liveRecmdPVStatServant.LiveRecmdPVStat
import com.calnorel.wup.liverecmdpvstatbase.LiveRecmdPVStatEnd
import app.dispatch.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LiveRecmdSatManager : IDistribute {

    companion object {
        fun getInstance() = LiveRecmdSatManager.SingletonHolder.getInstance()
    }

    /**
     * A Kotlin object is initialised on its first access, so the single manager is created on the
     * first getInstance call and reused after that.
     */
    private object SingletonHolder {
        private val instance = LiveRecmdSatManager()
        fun getInstance() = instance
    }

    /**
     * Holds the subscription of each request so that release can cancel any that are still in
     * flight.
     */
    private var disposables = CompositeDisposable()

    /**
     * Changed only through the synchronized addListener and removeListener, and addListener keeps
     * out duplicates.
     */
    private val listeners = arrayListOf<OnLiveRecmdPVStatEventListener>()

    private var requesting = false

    /**
     * The request carries the current user id and iPushAction 1. The network call runs on the io
     * scheduler and its result is observed on the main thread, so listeners receive requested
     * stats on the main thread. A null response is ignored. A failure is only printed, and
     * listeners are not told about it.
     */
    private fun requestLiveRecmdPVStat() {
        requesting = true
        val req = GetLiveRecmdPVStatReq()
        req.tUser = TAFUserInfoApi.getUserId()
        req.iPushAction = 1
        disposables.add(NS.get(LiveRecmdPVStatApi::class.java).getLiveRecmdPVStat(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rsp ->
                    LogUtil.i("getLiveRecmdPVStat", "getLiveRecmdPVStat rsp=${rsp}")
                    if (rsp != null){
                        requesting = true
                        notifyStat(rsp.tStat)
                    }
                }, {
                    requesting = false
                    it.printStackTrace() }))
    }

    /**
     * Each listener receives its own new bean that wraps the same stat object. With no listeners,
     * nothing happens.
     */
    private fun notifyStat(statBean: LiveRecmdPVStat) {
        if (!FP.empty(listeners)) {
            listeners.forEach {
                it.onEntranceChanged(LiveAnchorPlayEntranceContainer.LiveRecmdPVStatBean(statBean))
            }
        }

    }

    private fun notifyEnd(statEnd: LiveRecmdPVStatEnd) {
        if (!FP.empty(listeners)) {
            listeners.forEach {
                it.onPVStatEnd(statEnd)
            }
        }

    }

    /**
     * 添加事件监听
     */
    @Synchronized
    fun addListener(listener: OnLiveRecmdPVStatEventListener?) {
        // A null listener is ignored. A listener that is already present is not added again, so it
        // gets one callback per event.
        listener?.run {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }

    }

    /**
     * After release, registerEvents must be called again to get packets. A new
     * CompositeDisposable replaces the disposed one, so later requests still run.
     */
    fun release() {
        disposables.dispose()
        disposables = CompositeDisposable()
        listeners.clear()
        Dispatcher.unregister(this)
    }

    /**
     * A packet is handled only when both its type code and its payload class match. A packet with
     * a known code but a different class, or with an unknown code, is dropped without logging.
     */
    override fun handlerPacket(type: Long, packet: Any?, result: Result?) {
        when {
            type == 8011L && packet is LiveRecmdPVStat -> {
                NLog.info("LiveRecmdSatManager", "LiveRecmdSatManager liveRecmdPVStat: ${packet.lDisplaysNum}")
                notifyStat(packet)

            }
            type == 8012L && packet is LiveRecmdPVStatEnd -> {
                NLog.info("LiveRecmdSatManager", "LiveRecmdSatManager LiveRecmdPVStatEnd")
                notifyEnd(packet)
            }
            type == 9704L && packet is AnchorAssistStrategy -> {
                NLog.info("LiveRecmdSatManager", "LiveRecmdSatManager AnchorAssistStrategy")
                requesting = false
            }
        }
    }

    /**
     * Returns the same priority, 0, whatever the key.
     */
    override fun priority(key: String?): Int {
        return 0
    }

    /**
     * Subscribes to the three payload classes that handlerPacket checks for. Call it before pushed
     * updates are expected, and again after each release.
     */
    fun registerEvents() {
        Dispatcher.register(LiveRecmdPVStat::class.java, this)
        Dispatcher.register(LiveRecmdPVStatEnd::class.java, this)
        Dispatcher.register(AnchorAssistStrategy::class.java, this)
    }

    /**
     * 删除事件监听
     */
    @Synchronized
    fun removeListener(listener: OnLiveRecmdPVStatEventListener?) {
        // Removing a listener that is not in the list changes nothing.
        listener?.run {
            listeners.remove(listener)
        }
    }

    /**
     * Each call starts a new request even if an earlier one has not returned yet, and each
     * response is delivered through notifyStat.
     */
    fun refresh() {
        requestLiveRecmdPVStat()
    }
}
