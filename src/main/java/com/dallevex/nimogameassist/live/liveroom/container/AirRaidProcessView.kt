/*
 * Runs the progress dialog for air raids sent by the logged-in user. Two sources feed it: both are
 * registered in initViews and dropped in onViewDetached. An AirRaidPreparedEvent from the choice
 * screen opens a dialog, and that dialog's start callback asks the presenter to begin the raid.
 * Socket packets that carry this user's AirRaidEvent either open a dialog or pass new info to the
 * dialog already showing, while type 4 only shows a toast. processDialog holds the current dialog
 * and is set to null on dismiss, so the next event builds a new one.
 */
package com.dallevex.nimogameassist.live.liveroom.container

import android.view.View
import app.dispatch.Dispatcher
import app.log2.Logger2
import com.dallevex.nimogameassist.base.PresenterHostView
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.dialog.AirRaidProcessDialog
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.live.liveroom.presenter.AirRaidChoicePresenter
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.airraidbase.AirRaidEvent
import com.calnorel.wup.airraidbase.AirRaidPreviewRsp
import com.calnorel.wup.airraidbase.AirRaidUserInfo
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class AirRaidProcessView(val root: View) :
    PresenterHostView<AirRaidChoicePresenter>(root), AirRaidChoicePresenter.IAirRaidView,
    IDistribute {

    override fun createPresenter(): AirRaidChoicePresenter {
        return AirRaidChoicePresenter(this)
    }

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * This is null whenever no dialog is tracked. handlerPacket uses it to choose between creating
     * a dialog and updating the current one.
     */
    private var processDialog : AirRaidProcessDialog? = null;


    override fun showStartMessage(message: String?) {
       ToastUtil2.showShort(2131823440)
    }

    override fun showPreview(rsp: AirRaidPreviewRsp) {}

    override fun showSearchResult(infoList: ArrayList<AirRaidUserInfo>?) {

    }

    override fun initViews(view: View?) {
        // Each registration is paired with an unregister call in onViewDetached.
        EventBusUtil.registerIfAbsent(this);
        Dispatcher.register(AirRaidEvent::class.java, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAirRaidPrepared(event : EBMessage.AirRaidPreparedEvent) {
        // The info uses type 1 and a fixed 10 * 1000 = 10000, passed in the slot where
        // packet-built infos pass iDurationMs.
        val airRaidInfo = AirRaidProcessDialog.AirRaidInfo(
            1,
            event.airRaidMessage,
            event.targetUid,
            event.targetUserName,
            event.targetAvatar,
            10 * 1000
        )
        // This replaces any earlier reference. The dismiss listener resets the field, so later
        // packets never update a closed dialog.
        processDialog = DialogManager.create<Any>(root.context).setDialogClass(
            AirRaidProcessDialog::class.java,
            object : AirRaidProcessDialog.OnAirRaidProcessListener {
                override fun onStart(data: AirRaidProcessDialog.AirRaidInfo) {
                    // The start callback passes the timestamp and message taken from the dialog's
                    // AirRaidInfo.
                    presenter.startAirRaid(data.timestamp, data.message)
                }

                override fun onCancel(data: AirRaidProcessDialog.AirRaidInfo) {

                }
            }).setOnDismissListener {
            clearDialogOnDismiss(it)
        }.setData(airRaidInfo).show() as AirRaidProcessDialog
    }

    override fun handlerPacket(packetId: Long, packetData: Any?, handler: Result?) {
        // Null packets and packets of any other type are ignored.
        if (packetData != null && packetData is AirRaidEvent) {
            val airRaidEvent = packetData
            Logger2.D(
                "KAIRO",
                "handle airRaidEvent,type:" + airRaidEvent.iEventType
            )

            // Only events whose sender id matches the logged-in user's id go further; all others
            // return early.
            if (airRaidEvent.tFromInfo.lUID != NLoginApi.getUserUdbId()) {
                return
            }

            when (airRaidEvent.iEventType) {

                // For types 2 and 3, an open dialog gets the new info as pendingInfo; otherwise a
                // new dialog is created with it.
                2, 3 -> {
                    var airRaidInfo  = AirRaidProcessDialog.AirRaidInfo(
                        airRaidEvent.iEventType,
                        airRaidEvent.sAirRaidMessage,
                        airRaidEvent.tToInfo.lUID,
                        airRaidEvent.tToInfo.sNickName,
                        airRaidEvent.tToInfo.sAvatar,
                        airRaidEvent.iDurationMs
                    )
                    processDialog.let {
                        if (it == null) {
                            processDialog = DialogManager.create<Any>(root.context).setDialogClass(
                                AirRaidProcessDialog::class.java,
                                object : AirRaidProcessDialog.OnAirRaidProcessListener {
                                    override fun onCancel(data: AirRaidProcessDialog.AirRaidInfo) {
                                        // Cancel sends action 1. Start sends action 2 unless
                                        // data.handled is already true.
                                        presenter.sendAirRaidAction(1)
                                    }

                                    override fun onStart(data: AirRaidProcessDialog.AirRaidInfo) {
                                        if(!data.handled) {
                                            presenter.sendAirRaidAction(2)
                                        }
                                    }
                                }).setOnDismissListener {
                                clearDialogOnCancel(it)
                            }.setData(airRaidInfo).show() as AirRaidProcessDialog
                        }else{
                            it.pendingInfo = airRaidInfo
                        }
                    }

                }


                // Type 4 only shows a toast, and any other type is ignored.
                4 -> {
                    ToastUtil2.showShort(2131823455)
                }
            }

        }
    }


    /**
     * Both clear helpers ignore their argument and only release the reference.
     */
    private fun clearDialogOnCancel(baseDialog: BaseDialog<*>?) {
        processDialog = null
    }

    private fun clearDialogOnDismiss(baseDialog: BaseDialog<*>?) {
        processDialog = null
    }

    override fun onViewDetached() {
        super.onViewDetached()
        Dispatcher.unregister(this)
        EventBusUtil.unregisterIfPresent(this);
    }

    override fun priority(packetId: String?): Int {
        return 0
    }

}
