/*
 * Keeps three share icons in step with the user's third-party profile switches. An
 * UpdateShareStateEvent triggers a profile fetch; the response is cached in profileRsp and drawn.
 * An UpdateShareBtnEvent redraws from the cache without fetching. While shareListener.gameId is
 * locked or pay-locked, all three icons show their default images. The lateinit icon views and
 * shareListener must be assigned before any event arrives, and onDestroy disposes pending requests
 * and leaves the event bus.
 */
package com.dallevex.nimogameassist.ui.galnenex.delegate

import android.widget.ImageView
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.drabetia.DrabeTiaMgr
import com.calnorel.wup.nimobase.GetThirdPartyProfileRsp
import io.reactivex.disposables.CompositeDisposable
import log.core.LogManager
import org.greenrobot.eventbus.ThreadMode
import com.dallevex.nimogameassist.base.delegate.BaseDelegate
import org.greenrobot.eventbus.Subscribe
import app.push2.OpenLiveApi

class AutoShareDelegate : BaseDelegate() {
    private lateinit var firstShareIcon: ImageView
    private lateinit var secondShareIcon: ImageView
    private lateinit var thirdShareIcon: ImageView

    /**
     * Holds pending profile requests so onDestroy can dispose them before a late response touches
     * the views.
     */
    private var subscription: CompositeDisposable = CompositeDisposable()
    private lateinit var shareListener: OnShareListener

    private var profileRsp: GetThirdPartyProfileRsp? = null

    /**
     * Each call starts a new request. The response replaces the cached profileRsp before the icons
     * are redrawn.
     */
    private fun fetchProfile() {
        subscription.add(OpenLiveApi.getThirdPartyProfile()
            .subscribe {
                profileRsp = it
                updateShareIcons(it)
            })
    }


    /**
     * Each icon gets the same image that updateShareIcons uses when that type's switch is not 1.
     */
    fun resetShareIcons() {
        firstShareIcon.setImageResource(2131232631)
        secondShareIcon.setImageResource(2131232633)
        thirdShareIcon.setImageResource(2131232629)
    }

    fun updateShareIcons(profileRsp: GetThirdPartyProfileRsp) {
        // The lock check comes first, so a locked game never shows the alternate images, whatever
        // the profile says.
        if (DrabeTiaMgr.getInstance().isLocked(shareListener.gameId) || DrabeTiaMgr.getInstance().isPayLocked(shareListener.gameId)) {
            resetShareIcons()
            return
        }
        // Type 1 drives the first icon, 4 the second and 5 the third; other types are skipped. An
        // icon whose type is missing from vProfile keeps its current image, and if a type appears
        // twice, the last entry wins.
        for (thirdPartyProfile in profileRsp.vProfile) {
            when (thirdPartyProfile.iType) {
                1 -> {
                    // Only a value of exactly 1 under key 2 gives the alternate image. A missing
                    // key or any other value gives the default.
                    val share =
                        thirdPartyProfile.mSwitch[2]
                    if (share == null || share != 1) {
                        firstShareIcon.setImageResource(2131232631)
                    } else {
                        firstShareIcon.setImageResource(2131232632)
                    }
                }
                4 -> {
                    val share = thirdPartyProfile.mSwitch[2]
                    if (share == null || share != 1) {
                        secondShareIcon.setImageResource(2131232633)
                    } else {
                        secondShareIcon.setImageResource(2131232634)
                    }
                }
                5 -> {
                    val share = thirdPartyProfile.mSwitch[2]
                    if (share == null || share != 1) {
                        thirdShareIcon.setImageResource(2131232629)
                    } else {
                        thirdShareIcon.setImageResource(2131232630)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        subscription.dispose()
        EventBusUtil.unregisterIfPresent(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateShareState(updateShareStateEvent: EBMessage.UpdateShareStateEvent) {
        LogManager.debugTagged("KALO", "dialog dismiss event : " + this.hashCode())
        fetchProfile()
    }

    /**
     * Uses the cached profile only, so nothing happens until one fetch has completed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateShareState(updateShareBtnEvent: EBMessage.UpdateShareBtnEvent) {
        LogManager.debugTagged("onEventUpdateShareState", "updateShareBtnEvent : ")
        profileRsp?.let { updateShareIcons(it) }
    }

    interface OnShareListener {
        val gameId: Long
    }

}
