/*
 * Base class for PK view containers. init stores the root view, lets the subclass build its views,
 * and then registers the container with PKLifeManager for invite, PK lifecycle, PK time and
 * BrabeZa lifecycle events; onDestroy removes the same four registrations. Every listener and
 * IDistribute callback has an empty default body, so a subclass overrides only the events it
 * shows. The role flags read the shared PKLifeManager.pkData.
 */
package com.dallevex.nimogameassist.openlive.newPk.view.container

import android.view.View

import com.dallevex.nimogameassist.base.BaseContainer
import com.dallevex.nimogameassist.base.DefaultPresenter
import com.dallevex.nimogameassist.multi_sytato.jce.NotifyAskPK
import com.calnorel.wup.pkbase.PKOver
import com.calnorel.wup.pkbase.PKStart
import com.calnorel.wup.pkbase.BrabeZaStart
import com.dallevex.nimogameassist.openlive.newPk.IPKStartPrepareCallback
import com.dallevex.nimogameassist.openlive.newPk.IBrabeZaStartPrepareCallback
import com.dallevex.nimogameassist.openlive.newPk.PKLifeManager
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.pkbase.NotifyAnswerPK
import com.calnorel.wup.pkbase.NotifyCancelPK
import com.calnorel.wup.pkbase.PKRidiculeItem
import com.calnorel.wup.pkbase.SyncPKTop3Fans
import com.calnorel.wup.pkbase.SyncBrabeZaTop3Fans
import com.calnorel.wup.pkbase.BrabeZaOver

abstract class BasePKContainer(rootView: View) : BaseContainer<DefaultPresenter>(rootView),
    PKLifeManager.IPKInviteListener,
    PKLifeManager.IPKLiftCycleListener,
    PKLifeManager.IBrabeZaLiftCycleListener,
    PKLifeManager.IPKTimeListener,
    IDistribute {

    protected val TAG = "pk_log"
    protected var view: View? = null

    /**
     * Returning null means the container has no presenter of its own.
     */
    override fun createPresenter(): DefaultPresenter? {
        return null
    }

    /**
     * priority and getContainerId return a fixed 0 for every subclass that does not override them.
     */
    override fun priority(classFullName: String?): Int {
        return 0
    }

    /**
     * Ignores every distributed packet unless a subclass overrides it.
     */
    override fun handlerPacket(uri: Long, notice: Any?, result: Result?) {

    }

    override fun getContainerId(): Int {
        return 0
    }

    /**
     * initView runs before the listeners are added, so subclass views exist before this container
     * is registered for PK callbacks.
     */
    protected override fun init(root: View?) {
        view = root
        initView()
        PKLifeManager.addPKInviteListener(this)
        PKLifeManager.addPKLiftCycleListener(this)
        PKLifeManager.addPKTimeListener(this)
        PKLifeManager.addBrabeZaLiftCycleListener(this)
    }

    /**
     * Each add in init has a matching remove here, so PKLifeManager stops calling a destroyed
     * container; any new registration in init needs a remove here as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        PKLifeManager.removePKInviteListener(this)
        PKLifeManager.removePKLiftCycleEventListener(this)
        PKLifeManager.removePKTimeListener(this)
        PKLifeManager.removeBrabeZaLiftCycleEventListener(this)
    }

    /**
     * Called from init after view is assigned, so an implementation can look up children from
     * view.
     */
    protected abstract fun initView()

    /**
     * These three flags read false when PKLifeManager has no PK data, so they are safe to
     * call outside a PK.
     */
    protected fun isMeInvitor(): Boolean {
        return PKLifeManager.pkData?.isMeInvitor ?: false
    }

    protected fun isRankMode(): Boolean {
        return PKLifeManager.pkData?.isRankMode ?: false
    }

    protected fun isShowKingSkin(): Boolean {
        return PKLifeManager.pkData?.isShowKingSkin ?: false
    }

    //-----------PK邀请回调-----------------
    override fun onPKInviteReceive(notifyAskPK: NotifyAskPK) {

    }

    /**
     * The invite callbacks do nothing here; a subclass overrides the ones it reacts to.
     */
    override fun onPKInviteCancel(notifyCancelPK: NotifyCancelPK) {

    }

    override fun onPKInviteResult(notifyAnswerPK: NotifyAnswerPK) {

    }

    //-----------PK生命周期回调-----------------
    override fun onPKStartPrepare(pkStart: PKStart, prepareCallback: IPKStartPrepareCallback) {

    }

    /**
     * The PK lifecycle callbacks are empty defaults, from prepare through display, result and end,
     * plus gift, top-fan and ridicule syncs.
     */
    override fun onPKStartDisplayView() {

    }

    override fun onPKOverShowResult(pkOver: PKOver) {

    }

    override fun onPKEnd() {

    }

    override fun onPKSyncGifts(leftGiftNum: Int, rightGiftNum: Int) {

    }

    override fun onPKSyncTopRank(syncPKTop3Fans: SyncPKTop3Fans) {

    }

    override fun onPKRidicule(item: PKRidiculeItem, isAnchor: Boolean) {
    }

    /**
     * Only delegates to the base setup.
     */
    override fun initPresenter() {
        super.initPresenter()

    }

    //------------PK 时间回调-----------------
    override fun onPKTimeCountDown(remainTimeSec: Long, progress: Float) {

    }

    /**
     * This countdown gets whole seconds as an Int with no progress value, unlike the two Long
     * countdowns beside it.
     */
    override fun onPKOverCountDown(remainTimeSec: Int) {

    }

    override fun onPKOverPenaltyTimeCountDown(remainTimeSec: Long, progress: Float) {

    }

    //-----------TeamPK生命周期回调-----------------
    override fun onBrabeZaStartPrepare(brabeZaStart: BrabeZaStart, prepareCallback: IBrabeZaStartPrepareCallback) {
    }

    /**
     * The BrabeZa callbacks mirror the PK lifecycle ones with BrabeZa message types and are also
     * empty defaults.
     */
    override fun onBrabeZaStartDisplayView() {
    }

    override fun onBrabeZaOverShowResult(pkOver: BrabeZaOver) {
    }

    override fun onBrabeZaEnd() {
    }

    override fun onBrabeZaSyncGifts(leftGiftNum: Int, rightGiftNum: Int) {
    }

    override fun onBrabeZaSyncTopRank(syncPKTop3Fans: SyncBrabeZaTop3Fans) {
    }


    private fun registerEvent() {

    }
}
