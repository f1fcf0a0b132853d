/*
 * Keeps the charm value of each linked audience member in a live room and passes it on to
 * listeners. Values come from three places: CharmValueRsq packets pushed through Dispatcher, a
 * one-off fetch of the current user's value, and updates to the waiting queue. All three go
 * through changeCharmValue, which keeps an entry only while the link model reports that uid as
 * linking, then sends the whole map to CharmModelDispatcher. Open, close and reset requests go to
 * the server through CharmApi, and local state changes only in the success callback.
 */
package com.dallevex.nimogameassist.audience.link.business.charm.model.impl

import android.app.Activity

import com.dallevex.link.bean.LinkUser
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.audience.link.base.model.AudienceLinkListenerAdapter
import com.dallevex.nimogameassist.audience.link.base.model.inter.IAudienceLinkModel
import com.dallevex.nimogameassist.audience.link.business.charm.api.CharmApi
import com.dallevex.nimogameassist.audience.link.business.charm.model.CharmModelDispatcher
import com.dallevex.nimogameassist.audience.link.business.charm.model.bean.SimpleCharmModelListener
import com.dallevex.nimogameassist.audience.link.business.charm.model.inter.ICharmModel
import com.dallevex.nimogameassist.base.api.log.NLog
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.openlive.base.BaseLiveRoomModel
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelAno
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr
import com.dallevex.nimogameassist.openlive.base.SafeActivityConsumer
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.voice_room.bean.ServerError
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.charmvalueservant.CharmValueRsq
import com.calnorel.wup.charmvalueservant.ControlCharmValueRsp
import app.dispatch.Dispatcher
import app.log2.Logger2

@LiveRoomModelAno(superClass = ICharmModel::class)
class CharmModelImpl(liveRoomActivity: Activity) : BaseLiveRoomModel(liveRoomActivity), ICharmModel {

    /**
     * Resolved from LiveRoomModelMgr on first use, so the audience link model must be registered
     * before onStartLiveRoom runs.
     */
    private val mLinkModel by lazy {
        LiveRoomModelMgr.getInstance().getModel(IAudienceLinkModel::class.java)
    }

    private val mEventDispatcher by lazy { CharmModelDispatcher() }

    /**
     * Highest accepted notice version. It starts at 0, so the first notice with any non-negative
     * version is applied.
     */
    private var mLastCharmValueVersion = 0L

    //是否打开了魅力值（默认是开启魅力值的）
    private var mIsCharmOpened = true

    //魅力值map k:uid, v:魅力值
    private val mCharmMap by lazy { HashMap<Long, Long>() }

    private val mAudienceLinkListener = object : AudienceLinkListenerAdapter() {

        /**
         * 连麦状态变化
         */
        override fun onLinkModeChanged(linkMode: Int) {
            // Any mode other than 1 sends an open request and a value fetch. Both are asynchronous
            // and run independently, so their responses can arrive in either order.
            if (linkMode != 1) {
                // 连麦模式不为1时，重新开启魅力值，并请求魅力值数据
                openCharm()
                requestCharmValue()
            }
        }

        /**
         * 等待连麦的所有听众数据，需要去检测其中是否有魅力值数据，有则更新
         */
        override fun onWaitingUsersUpdated(waitQueue: List<LinkUser>?) {
            waitQueue?.let {
                for (user in it) {
                    // Users with no stored value are pushed as 0. changeCharmValue still drops any
                    // who are not linking, and listeners get one dispatch per user in the queue.
                    val charmValue = if (mCharmMap.containsKey(user.uid)) mCharmMap[user.uid]!! else 0L
                    changeCharmValue(user.uid, charmValue)
                }
            }
        }
    }

    //魅力值变化的监听
    private val mNoticeHandle = object : IDistribute {

        // Returns the same priority for every command name, so this handler never asks to run
        // ahead of others.
        override fun priority(cmdName: String): Int {
            return 0
        }

        override fun handlerPacket(uri: Long, t: Any?, outerFrame: Result?) {
            // The handler is registered only for CharmValueRsq, and this type check also drops a
            // null payload.
            if (t is CharmValueRsq) {
                handleCharmNotice(t)
            }
        }
    }

    override fun onStartLiveRoom() {
        Dispatcher.register(CharmValueRsq::class.java, mNoticeHandle)
        mLinkModel.addAudienceLinkListener(mAudienceLinkListener)
    }

    override fun onEndLiveRoom() {
        // Clearing the listeners here means UI listeners must be added again after the next
        // onStartLiveRoom.
        Dispatcher.unregister(mNoticeHandle)
        mEventDispatcher.clearListeners()
        mLinkModel.removeAudienceLinkListener(mAudienceLinkListener)
    }

    override fun addCharmModelListener(listener: SimpleCharmModelListener) {
        mEventDispatcher.addListener(listener)
    }

    override fun removeCharmModelListener(listener: SimpleCharmModelListener) {
        mEventDispatcher.removeListener(listener)
    }

    override fun closeCharm() {
        // 0 关闭魅力值
        controlCharm(0)
    }

    override fun openCharm() {
        // 1 开启魅力值
        controlCharm(1)
    }

    override fun resetCharm() {
        // 2 重置魅力值
        controlCharm(2)
    }

    /**
     * Returns the same HashMap this model writes to, not a copy. Callers see later changes, and
     * any edit they make alters the model's state.
     */
    override fun getCharmMap() = mCharmMap

    /**
     * 是否开启了魅力值
     */
    override fun isCharmOpened() = mIsCharmOpened

    override fun isNeedEventBus(): Boolean {
        return false
    }

    /**
     * 控制魅力值（关闭、开启、重置）
     */
    private fun controlCharm(option: Int) {
        NLog.info(TAG, "controlCharm,option:$option")
        addDisposable(CharmApi.controlCharmValue(
            option,
            object : SafeActivityConsumer<ControlCharmValueRsp>(this) {
                override fun onAccepted(rsq: ControlCharmValueRsp?) {
                    NLog.info(TAG, "controlCharm success,option:$option")
                    // Any option outside 0 to 2 still logs success but changes nothing and
                    // notifies no one.
                    when (option) {
                        0 -> {
                            // 0 关闭魅力值
                            mCharmMap.clear()
                            mIsCharmOpened = false
                            mEventDispatcher.dispatchCharmClose(true)
                            ToastUtil2.showShortResource(R.string.charm_close_success)
                        }
                        1 -> {
                            // 1 开启魅力值
                            mIsCharmOpened = true
                            mEventDispatcher.dispatchCharmOpen(true)
                            ToastUtil2.showShortResource(R.string.charm_open_success)
                        }
                        2 -> {
                            // 2 重置魅力值
                            mIsCharmOpened = true
                            // Only values are replaced, keys stay the same, so the map is not
                            // structurally changed while it is being iterated. Listeners get the
                            // zeroed map through onCharmValueChanged rather than onCharmReset.
                            for ((k, _) in mCharmMap) {
                                mCharmMap[k] = 0
                            }
                            mEventDispatcher.dispatchCharmValueChanged(mCharmMap)
                            ToastUtil2.showShortResource(R.string.charm_reset_success)
                        }
                    }
                }
            },
            object : SafeActivityConsumer<ServerError>(this) {
                override fun onAccepted(serverError: ServerError?) {
                    NLog.info(
                        TAG,
                        "controlCharm error,option:$option" +
                            "  code:${serverError?.code}  msg:${serverError?.msg}"
                    )
                    // No local state changes on failure; listeners only get the matching false
                    // callback.
                    when (option) {
                        0 -> {
                            // 0 关闭魅力值
                            mEventDispatcher.dispatchCharmClose(false)
                        }
                        1 -> {
                            // 1 开启魅力值
                            mEventDispatcher.dispatchCharmOpen(false)
                        }
                        2 -> {
                            // 2 重置魅力值
                            mEventDispatcher.dispatchCharmReset(false)
                        }
                    }
                }
            }
        ))
    }

    /**
     * 魅力值变化
     */
    private fun handleCharmNotice(rsq: CharmValueRsq) {
        NLog.info(TAG, "handleCharmNotice,option:${rsq.iOperations}")
        val charmValueVersion = rsq.lVersion
        // An equal version passes. For example, with last = 5, version 4 is ignored, while version
        // 5 or higher is applied.
        if (charmValueVersion < mLastCharmValueVersion) { // 版本号比上次旧，忽略此次变化
            Logger2.logFormat(
                TAG, "handleCharmValueChange ignore change," +
                    "curVersion:%d  lastVersion: %d", charmValueVersion, mLastCharmValueVersion
            )
        } else {
            // Example: last = 5, a version 7 notice with iOperations 1 is applied but last stays
            // at 5. A later version 6 notice is therefore still accepted.
            if (rsq.iOperations != 1) { // 操作类型为1时不记录版本号
                mLastCharmValueVersion = charmValueVersion
            }

            // changeCharmValue locks the same monitor, which the JVM allows because the lock is
            // re-entrant. Listeners are notified once per entry, so they can see the map part-way
            // through a batch.
            synchronized(this.mCharmMap) {
                for ((uid, charmValue) in rsq.mGuestCharmValue) {
                    changeCharmValue(uid, charmValue)
                }
            }
        }
    }

    private fun requestCharmValue() {
        addDisposable(CharmApi.getCharmValue(
            NLoginApi.getUserUdbId(),
            object : SafeActivityConsumer<CharmValueRsq>(this) {
                override fun onAccepted(rsq: CharmValueRsq?) {
                    NLog.info(TAG, "requestCharmValue success")
                    // Only the current user's own entry is used. Other uids in the response are
                    // ignored, and the value is kept only if that user is currently linking.
                    rsq?.mGuestCharmValue?.get(NLoginApi.getUserUdbId())?.let {
                        changeCharmValue(NLoginApi.getUserUdbId(), it.toLong())
                    }
                }
            }, object : SafeActivityConsumer<ServerError>(this) {
                override fun onAccepted(serverError: ServerError?) {
                    NLog.info(
                        TAG,
                        "requestCharmValue error,code:${serverError?.code}" +
                            "  msg:${serverError?.msg}"
                    )
                }
            }))
    }

    private fun changeCharmValue(uid: Long, charmValue: Long) {
        NLog.info(TAG, "changeCharmValue,uid:$uid  value:$charmValue")
        synchronized(this.mCharmMap) {
            // If findLinkingUser returns null, the uid is removed instead. The full map is
            // dispatched even when nothing changed.
            mLinkModel.findLinkingUser(uid)?.let {
                this.mCharmMap[uid] = charmValue
            } ?: this.mCharmMap.remove(uid)
            mEventDispatcher.dispatchCharmValueChanged(mCharmMap)
        }
    }

    /**
     * 魅力值的回调
     *
     */
    interface CharmModelListener {

        /**
         * 魅力值变化
         *
         * @param charmMap k:uid v:魅力值
         */
        fun onCharmValueChanged(charmMap: Map<Long, Long>)

        /**
         * Called with true when an open request succeeds and with false when it fails.
         */
        fun onCharmOpen(option_ret: Boolean)

        /**
         * Called with true when a close request succeeds, after the map has been cleared, and with
         * false when it fails.
         */
        fun onCharmClose(option_ret: Boolean)

        /**
         * Sent only when a reset request fails; a successful reset arrives as onCharmValueChanged
         * with every value set to 0.
         */
        fun onCharmReset(option_ret: Boolean)
    }
}
