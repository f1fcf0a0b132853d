/*
 * Serves as a singleton relay between gift code and a host. Inbound calls (position, balance,
 * login) go to whichever listener is registered, and outbound requests and queries go to the
 * giftEvent implementation. Each forwarding call does nothing while its target is null, and each
 * query then falls back to 0 or a freshly built default object. The last activity position is
 * weakly cached, so a listener set later still receives it unless the object has been collected.
 */
package com.dallevex.nimo.gift.manager

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dallevex.nimo.gift.api.IGiftEvent
import com.dallevex.nimo.gift.api.info.ActivityPositionUpdateListener
import com.dallevex.nimo.gift.api.info.BalanceType
import com.dallevex.nimo.gift.api.info.BalanceUpdateListener
import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath
import com.dallevex.nimo.gift.api.info.GiftWebPageInfo
import com.dallevex.nimo.gift.api.info.LoginSuccessListener
import com.dallevex.nimo.gift.api.info.RoomInfo
import com.dallevex.nimo.gift.bean.GiftCategory
import com.calnorel.wup.nimobase.GiftContributeUserInfo
import com.calnorel.wup.nimobase.GiftItem
import java.lang.ref.WeakReference

class GiftManager {

    companion object {
        val instance: GiftManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GiftManager() }
    }

    /**
     * Setting null clears the listener, and the replay is skipped because value is null.
     */
    var activityPositionUpdateListener: ActivityPositionUpdateListener? = null
        set(value) {
            field = value
            // Replay the last cached position to the newly set listener
            activityPositionCache?.get()?.let {
                value?.onActivityPositionUpdated(it)
            }
        }

    var balanceUpdateListener: BalanceUpdateListener? = null

    var loginSuccessListener: LoginSuccessListener? = null

    var giftEvent: IGiftEvent? = null

    /**
     * Caches before notifying, so a listener registered later through the setter gets this same
     * object; the weak reference does not keep it alive.
     */
    fun onActivityPositionUpdated(activityPosition: Any) {
        activityPositionCache = WeakReference(activityPosition)
        activityPositionUpdateListener?.onActivityPositionUpdated(activityPosition)
    }

    private var activityPositionCache: WeakReference<Any>? = null

    fun onBalanceUpdated(type: BalanceType, balance: Long) {
        balanceUpdateListener?.onBalanceUpdated(type, balance)
    }

    fun onLoginSuccessEvent() {
        loginSuccessListener?.onLoginSuccess()
    }

    fun requestGiftData() {
        giftEvent?.requestGiftData()
    }

    fun jumpToRecharge(activity: Activity, channelChargeForceType: Int) {
        giftEvent?.jumpToRecharge(activity, channelChargeForceType)
    }

    fun launchLogin(activity: Activity, requestCode: Int, bundle: Bundle) {
        giftEvent?.launchLogin(activity, requestCode, bundle)
    }

    fun launchLogin(fragment: Fragment, requestCode: Int, bundle: Bundle) {
        giftEvent?.launchLogin(fragment, requestCode, bundle)
    }

    fun getGiftById(id: Int): GiftItem? {
        // The result is cast with as?, so a value of another type yields null, the same as an
        // absent giftEvent.
        return giftEvent?.getGiftById(id) as? GiftItem
    }

    fun getGiftCategory(categoryId: Long): GiftCategory {
        // The elvis applies after the safe cast, so both a missing giftEvent and a
        // non-GiftCategory result give a new empty GiftCategory.
        return giftEvent?.getGiftCategory(categoryId) as? GiftCategory ?: GiftCategory()
    }

    fun getGiftContributeUserInfo(presenterUid: Int): GiftContributeUserInfo? {
        return giftEvent?.getGiftContributeUserInfo(presenterUid) as? GiftContributeUserInfo
    }

    val anchorId: Long get() {
        // Without a host this returns 0, which callers cannot tell apart from a real id of 0.
        return giftEvent?.getAnchorId() ?: 0
    }

    fun getBalance(type: BalanceType): Long {
        return giftEvent?.getBalance(type) ?: 0
    }

    fun getAnchorLinkStatus(): Int {
        return giftEvent?.getAnchorLinkStatus() ?: 0
    }

    val roomInfo: RoomInfo get() {
        // Without a host a new RoomInfo is built on each access, so changes made to it are not
        // kept.
        return giftEvent?.getRoomInfo() ?: RoomInfo()
    }

    val roomId: Long get() {
        return giftEvent?.getRoomId() ?: 0
    }

    val gameId: Long get() {
        return giftEvent?.gameId() ?: 0
    }

    fun getGiftAnimationEffectPath(url: String): GiftAnimationEffectPath {
        return giftEvent?.getGiftAnimationEffectPath(url) ?: GiftAnimationEffectPath()
    }

    fun showWebPage(webPageInfo: GiftWebPageInfo) {
        giftEvent?.showWebPage(webPageInfo)
    }
}
