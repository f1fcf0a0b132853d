/*
 * Shows the birthday action card from BirthdayViewModel's panel info and keeps it current from
 * ActivityCommonPanelNotice pushes, whose JSON is parsed with Gson. panelInfo holds the latest
 * info from either source and decides what the send button posts. Panel and rank clicks post a
 * BottomWebEvent whose URL is built from the user id, room id, lcid and country code at click
 * time. A push with activityStatusChange 1 reloads both the panel info and the gift list.
 * Dispatcher registration happens in initViews, and unregistration happens on detach.
 */
package com.dallevex.nimogameassist.openlive.container

import app.solnefen.AnchorOffsetHolder
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.widget.ActionCardBirthday
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.BaseFragment
import com.dallevex.nimogameassist.base.EmptyPresenter
import com.dallevex.nimogameassist.base.PresenterHostView
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.NimoUrlBuilder
import com.dallevex.nimogameassist.viewmodel.BirthdayViewModel
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.birthdayactivityv2.BirthdayActivityPanelInfoData
import com.calnorel.wup.nimotransdown.ActivityCommonPanelNotice
import app.dispatch.Dispatcher
import app.gift.list.GiftListManager
import webevent.BottomWebEvent

/**
 * Owns the birthday action card (ActionCardBirthday / tv_uanchor_board) and its ViewModel.
 */
class BirthdayCardContainer(
    rootView: View,
    private val fragment: BaseFragment
) : PresenterHostView<EmptyPresenter>(rootView), IDistribute {

    private var actionCard: ActionCardBirthday? = null
    private var viewModel: BirthdayViewModel? = null
    private var panelInfo: BirthdayActivityPanelInfoData? = null

    override fun createPresenter(): EmptyPresenter = EmptyPresenter()
    override fun getLayoutId(): Int = 0

    override fun initViews(root: View) {
        // If the view is missing, no listener is set and actionCard stays null, so every later
        // update is skipped.
        actionCard = root.findViewById<ActionCardBirthday>(R.id.tv_uanchor_board)?.also {
            it.clickListener = object : ActionCardBirthday.ClickListener {
                override fun onPanelClick() {
                    val webEvent = BottomWebEvent().apply { setShow(true) }
                    // The values are read when the click happens, not when the listener is set, so
                    // a room change is picked up.
                    val udbUserId = UserMgr.getInstance().getUserUdbId()
                    val roomId = GalneNexPrefs.roomId.get()
                    val platId = GalneNexPrefs.lcid.get()
                    val countryCode = NLoginApi.getCountryCode()
                    webEvent.setUrl(NimoUrlBuilder.buildBirthdayRuleUrl(udbUserId, roomId, platId, countryCode))
                    EventBusUtil.post(webEvent)
                }
                override fun onRankClick() {
                    val webEvent = BottomWebEvent().apply { setShow(true) }
                    val udbUserId = UserMgr.getInstance().getUserUdbId()
                    val roomId = GalneNexPrefs.roomId.get()
                    val platId = GalneNexPrefs.lcid.get()
                    val countryCode = NLoginApi.getCountryCode()
                    webEvent.setUrl(NimoUrlBuilder.buildBirthdayRuleUrl(udbUserId, roomId, platId, countryCode))
                    EventBusUtil.post(webEvent)
                }
                override fun onSendBtnClick() {
                    // Type 1 posts offset (0, 5). Every other case, including a null panelInfo
                    // before any data has arrived, posts (0, 6).
                    if (panelInfo?.type == 1) {
                        EventBusUtil.post(AnchorOffsetHolder(0, 5))
                    } else {
                        EventBusUtil.post(AnchorOffsetHolder(0, 6))
                    }
                }
            }
        }
        Dispatcher.register(ActivityCommonPanelNotice::class.java, this)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        fragment.activity?.let {
            viewModel = ViewModelProviders.of(it).get(BirthdayViewModel::class.java)
        }
        // The card is visible only when panelStatus is 1, and null info hides it. panelInfo is
        // replaced either way, so a null result also resets the send-button choice.
        viewModel?.getPanelInfo()?.observe(fragment, { info ->
            if (info != null && info.panelStatus == 1) {
                actionCard?.visibility = View.VISIBLE
                actionCard?.setBirthdayInfo(info)
            } else {
                actionCard?.visibility = View.GONE
            }
            panelInfo = info
        })
        // The load starts after the observer is attached, so its result goes through the
        // visibility rule above.
        viewModel?.loadPanelInfo(NLoginApi.getUserUdbId())
    }

    override fun onViewDetached() {
        super.onViewDetached()
        Dispatcher.unregister(this)
    }

    override fun priority(businessId: String?): Int = 0

    override fun handlerPacket(cmd: Long, responseBody: Any?, errorResult: Result?) {
        if (responseBody is ActivityCommonPanelNotice) {
            try {
                // Malformed JSON throws, and the exception is caught and printed. This path
                // updates the card content but does not check panelStatus or change visibility.
                val info: BirthdayActivityPanelInfoData = Gson().fromJson(responseBody.json, BirthdayActivityPanelInfoData::class.java)
                actionCard?.setBirthdayInfo(info)
                panelInfo = info
                // A status change triggers a full reload. The fresh LiveData result then
                // re-applies the panelStatus visibility rule.
                if (info.activityStatusChange == 1) {
                    requestBirthdayData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun requestBirthdayData() {
        viewModel?.loadPanelInfo(NLoginApi.getUserUdbId())
        // The gift list is reloaded together with the panel. Room type and room id are passed as
        // longs.
        GiftListManager.getInstance().loadGiftList(
            NLoginApi.getUserUdbId(),
            GalneNexPrefs.lcid.get(),
            GalneNexPrefs.roomType.get().toLong(),
            GalneNexPrefs.roomId.get().toLong(),
            NLoginApi.getCountryCode()
        )
    }
}
