/*
 * Connects a beauty-effects view to its IBeautyControl. It takes the control once at construction,
 * applies sticker choices arriving on the event bus, and opens the adjustment and makeup dialogs.
 * On each beauty config change it fetches the resource list and clears the current sticker and
 * filter when the style in use is no longer listed. onResume pushes the saved mirror setting into
 * the control's video effect, and onPause closes any open dialog. Construction registers on the
 * bus and on the config; onDestroy undoes both.
 */
package com.dallevex.nimogameassist.ui.galnenex.delegate

import model.FilterPathEvent
import model.FilterPathEvent2
import model.StringPair
import android.content.Context
import android.os.Handler
import com.dallevex.nimogameassist.base.BaseAppCompatActivity
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.beauty.BaseBeautySettingConfig
import com.dallevex.nimogameassist.beauty.BeautySettingConfigProvider
import com.dallevex.nimogameassist.beauty.IBeautyControl
import com.dallevex.nimogameassist.beauty.view.IShowBeautyView
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.dialog.DialogBuilder
import com.dallevex.nimogameassist.dialog.EffectGestureChoiceDialog
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import roomsettings.LantaRenSettings
import app.analytics.EventTracker
import org.greenrobot.eventbus.ThreadMode
import com.dallevex.nimogameassist.base.delegate.BaseDelegate
import org.greenrobot.eventbus.Subscribe
import app.log2.Logger2
import evdavex.EvdaVex
import app.push2.OpenLiveApi
import app.push2.ShareHelper
import java.util.HashMap

class BeautyOptDelegate(private val context: Context, private val beautyView: IShowBeautyView) :
    BaseDelegate() {

    private val handler = Handler()
    private var beautyControl: IBeautyControl? = null
    private var adjustmentDialog: EvdaVex? = null//美颜调整
    private var makeupDialog: EffectGestureChoiceDialog? = null


    /**
     * Every config change leads to one server check of the current sticker.
     */
    private val settingConfigListener = object : BaseBeautySettingConfig.IBeautySettingConfigListener {
        override fun onConfigChanged() {
            checkCurrentSticker()
        }

    }

    private val reportMakeupRunnable = Runnable { reportMakeupUsage() }
    /**
     * Both registrations happen here, so onDestroy must run to remove this object from the bus and
     * from the config's listeners.
     */
    init {
        EventBusUtil.registerIfAbsent(this)
        initBeautyControl()
        BeautySettingConfigProvider.createConfig().addListener(settingConfigListener)
    }

    /**
     * If the view returns null, beautyControl stays null, and the paths that use !!
     * (checkCurrentSticker and onResume) need a non-null control.
     */
    private fun initBeautyControl() {
        beautyView.getBeautyControl()?.let {
            beautyControl = it
        }
    }


    /**
     * 检测当前贴纸是否仍在资源列表中，不在则清除
     */
    private fun checkCurrentSticker() {

        // No request is made when no style is active.
        var path: String? = beautyControl!!.getCurrentStyleName()
        Logger2.info("BeautyOptDelegate", "BeautyOptDelegate path1: $path")
        if (path == null) {
            return
        }
        // Asks for resources of function 10, then keeps the response entry whose iCommRscFuncID is
        // also 10.
        addSubscription(OpenLiveApi.getCommLiveResource(
                10,
            "")
            .subscribe {
            val sticker = it?.vRsc?.firstOrNull { it.iCommRscFuncID == 10 }
            val vItems  = sticker?.vItems
            if (vItems != null) {
                // The name is read again because the style may have changed while the request was
                // pending.
                path = beautyControl!!.getCurrentStyleName()
                Logger2.info("BeautyOptDelegate", "BeautyOptDelegate path2: $path")
                if (path != null) {
                    var stickername: String = path as String
                    // Only the text after the first slash is compared. For example,
                    // "stickers/ab12" becomes "ab12", which must equal some item's sMD5; a name
                    // with no slash is compared whole.
                    val index = stickername.indexOf("/")
                    if (index >= 0) {
                        stickername = stickername.substring(index + 1)
                    }

                    var contain = false
                    for (stickerGroup in vItems) {
                        if (stickerGroup.sMD5 != null && stickerGroup.sMD5 == stickername) {
                            contain = true
                            Logger2.debug(
                                "BeautyOptDelegate",
                                "BeautyOptDelegate stickerGroup: " + stickerGroup.sName
                            )
                            break
                        }
                    }

                    // Clearing happens only when the list arrived and held no match. A missing
                    // entry or null vItems leaves the sticker as it is.
                    if (!contain) {
                        beautyControl!!.setRenviLioId(null)
                        beautyControl!!.selectFilter(null)
                    }
                }
            }
        })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilterPathEvent(event: FilterPathEvent) {
        beautyControl?.apply {
            throw NullPointerException()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilterPathEvent(event: FilterPathEvent2) {
        beautyControl?.apply {
            throw NullPointerException()
        }
    }

    /**
     * The pair's value picks the filter and its key goes to setRenviLioId, the same two calls
     * checkCurrentSticker makes with null to clear.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStickerEvent(event: StringPair) {
        beautyControl?.apply {
            this.selectFilter(event.value)
            setRenviLioId(event.key)
        }
    }

    /**
     * 当前有美妆时上报一次
     */
    private fun reportMakeupUsage() {
        // Sends one event only when a makeup name is set, with that name under "makeupname".
        if (beautyControl != null && beautyControl!!.currentMakeupName != null) {
            val pairs = HashMap<String, String>()
            pairs["makeupname"] = beautyControl!!.currentMakeupName
            EventTracker.reportLegacyEvent(
                NLoginApi.getUserUdbId(),
                "usr/click/10s_makeup/live",
                pairs
            )
        }
    }


    /**
     * Does nothing without a control. Subscribers get BeautySettingPanelChangeEvent(true) when the
     * dialog shows and (false) when it is dismissed.
     */
    fun showAdjustmentDialog() {
        if (beautyControl != null) {
            adjustmentDialog = DialogBuilder.create<Any>(context).setDialogClass(
                EvdaVex::class.java,
                beautyControl
            ).setOnDismissListener {
                EventBusUtil.post(EBMessage.BeautySettingPanelChangeEvent(false))
            }.build() as EvdaVex
            adjustmentDialog!!.show()
            EventBusUtil.post(EBMessage.BeautySettingPanelChangeEvent(true))
        }
    }

    /**
     * The reference is kept so onPause can close the dialog. beautyControl is passed as it is,
     * even when null.
     */
    fun showMakeupPanel(activity: BaseAppCompatActivity) {
        makeupDialog =
            ShareHelper.showEffectGestureDialog(activity, 1, beautyControl)
    }


    /**
     * Ignored when there is no control.
     */
    fun setBeautyEnabled(enable: Boolean){
        beautyControl?.switchBeauty(enable)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so a mirror setting changed while paused shows once the
        // screen returns.
        beautyControl!!.videoEffect.updateMirror(LantaRenSettings.getMirrorType())
    }

    override fun onPause() {
        super.onPause()

        // Open dialogs are closed on pause, so none stays attached while the screen is in the
        // background.
        if(adjustmentDialog != null && adjustmentDialog!!.isShowing){
            adjustmentDialog!!.dismiss()
        }
        if(makeupDialog != null && makeupDialog!!.isShowing){
            makeupDialog!!.dismiss()
        }
    }

    /**
     * The listener is removed from the config that createConfig returns now. Removal matches the
     * add in init only if that call returns the same config both times.
     */
    override fun onDestroy() {
        EventBusUtil.unregisterIfPresent(this)
        BeautySettingConfigProvider.createConfig().removeListener(settingConfigListener)
    }
}
