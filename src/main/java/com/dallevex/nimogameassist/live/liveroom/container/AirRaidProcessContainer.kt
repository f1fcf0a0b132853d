/*
 * Drives the air raid progress dialog for the logged-in user from two sources. An
 * AirRaidPreparedEvent posted by AirRaidChoiceContainer opens the dialog at stage 1, and
 * confirming it asks the presenter to start the raid. AirRaidEvent packets are accepted only when
 * the sender is the current user. Types 2 and 3 either advance the open dialog or open a new one,
 * and type 4 shows a success toast. processDialog holds the open dialog and is reset by the
 * dismiss listeners, while the registrations made in init are undone in onDestroy.
 */
package com.dallevex.nimogameassist.live.liveroom.container

import android.view.View

import com.dallevex.mtp.logwrapper.KLog
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.BaseContainer
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ToastHelper
import com.dallevex.nimogameassist.dialog.AirRaidProcessDialog
import com.dallevex.nimogameassist.dialog.DialogBuild
import com.dallevex.nimogameassist.live.liveroom.presenter.AirRaidChoicePresenter
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.airraidbase.AirRaidEvent
import com.calnorel.wup.airraidbase.AirRaidPreviewRsp
import com.calnorel.wup.airraidbase.AirRaidUserInfo

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AirRaidProcessContainer : BaseContainer<AirRaidChoicePresenter>, AirRaidChoicePresenter.IAirRaidView, IDistribute {

    val root: View

    constructor(root: View) : super(root) {
        this.root = root
    }

    /**
     * Non-null only while a dialog built here is showing. handlerPacket uses it to choose between
     * updating that dialog and creating a new one.
     */
    private var processDialog: AirRaidProcessDialog? = null

    override fun getContainerId(): Int {
        return 0
    }

    override fun init(root: View?) {
        EventBusUtil.register(this)
        // Both registrations are paired with the unregister calls in onDestroy.
        HandlerMessage.register(AirRaidEvent::class.java, this)
    }

    override fun createPresenter(): AirRaidChoicePresenter {
        return AirRaidChoicePresenter(this)
    }

    override fun onAirRaidStartFailed(message: String?) {
        // A start failure reported by the presenter only produces a toast, and any open dialog is
        // left as it is.
        ToastHelper.showShort(R.string.br_streamer_airraid_failed)
    }

    override fun updateAirRaidSearchData(airRaidUserInfos: ArrayList<AirRaidUserInfo>?) {
    }

    override fun onAirRaidPreview(airRaidPreviewRsp: AirRaidPreviewRsp) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAirRaidPrepared(airRaidPreparedEvent: EBMessage.AirRaidPreparedEvent) {
        val airRaidMessage = airRaidPreparedEvent.airRaidMessage
        val targetUid = airRaidPreparedEvent.targetUid
        val targetUserName = airRaidPreparedEvent.targetUserName
        val targetAvatar = airRaidPreparedEvent.targetAvatar
        val airRaidProcessData = AirRaidProcessDialog.AirRaidProcessData(1,
                airRaidMessage, targetUid, targetUserName, targetAvatar, 10000)
        processDialog = DialogBuild.from(root.context)
                .setDialogClazz(AirRaidProcessDialog::class.java, object : AirRaidProcessDialog.OnAirRaidProcessListener {
                    override fun onAirRaidConfirm(data: AirRaidProcessDialog.AirRaidProcessData) {
                        // Starts the raid with the uid and message carried in the dialog's data.
                        mBasePresenter.airRaidStart(data.uid, data.message)
                    }

                    override fun onAirRaidCancel(data: AirRaidProcessDialog.AirRaidProcessData) {
                    }

                })
                .setDismissListener {
                    processDialog = null
                }
                .setData(airRaidProcessData)
                .buildAndShow() as AirRaidProcessDialog
    }

    override fun handlerPacket(uri: Long, notice: Any?, result: Result?) {
        when (notice) {
            is AirRaidEvent -> {
                KLog.info("JINO", "handle airRaidEvent,type:" + notice.iEventType)
                // Events whose sender uid differs from the logged-in account's id are dropped.
                if (notice.tFromInfo.lUID != NLoginApi.getUdbId())
                    return
                //事件类型2、3：更新或弹出空袭进度弹窗
                if (notice.iEventType == 2 || notice.iEventType == 3) {
                    val airRaidProcessData = AirRaidProcessDialog.AirRaidProcessData(notice.iEventType,
                            notice.sAirRaidMessage, notice.tToInfo.lUID, notice.tToInfo.sNickName, notice.tToInfo.sAvatar, notice.iDurationMs)
                    // An open dialog, including one opened from the prepared event, is advanced to
                    // the new stage, so no second dialog is shown.
                    if (processDialog != null) {
                        processDialog!!.setNextStageData(airRaidProcessData)
                    } else {
                        processDialog = DialogBuild.from(root.context)
                                .setDialogClazz(AirRaidProcessDialog::class.java, object : AirRaidProcessDialog.OnAirRaidProcessListener {
                                    override fun onAirRaidConfirm(data: AirRaidProcessDialog.AirRaidProcessData) {
                                        // Once the countdown has finished, confirming sends
                                        // nothing. Before that it sends action 2, while cancelling
                                        // always sends action 1.
                                        if (!data.isCountDownFinish) {
                                            mBasePresenter.airRaidAction(2)
                                        }
                                    }

                                    override fun onAirRaidCancel(data: AirRaidProcessDialog.AirRaidProcessData) {
                                        mBasePresenter.airRaidAction(1)
                                    }

                                })
                                .setDismissListener {
                                    processDialog = null
                                }
                                .setData(airRaidProcessData)
                                .buildAndShow() as AirRaidProcessDialog
                    }
                } else if (notice.iEventType == 4) {
                    ToastHelper.showShort(R.string.br_streamer_airraid_successful)
                }
            }
        }
    }

    override fun priority(classFullName: String?): Int {
        return 0
    }


    override fun onDestroy() {
        super.onDestroy()
        // After this, neither packets nor bus events reach the destroyed container.
        HandlerMessage.unrgister(this)
        EventBusUtil.unregister(this)
    }
}
