/*
 * Runs the launch-PK screen: a rank info panel, a random match layout and two invite entries, one
 * for single PK and one for team PK. initData fetches the activity-scoped MultiLinkViewModel and
 * the room's IPKModel, observes online-user replies and registers link listeners.
 * onActivityCreated then asks the view model for online users, and each reply updates the model's
 * rank-PK flag, the rank panel and the random layout. Clicks open the rank page or post
 * invite-list events with an analytics report. PK and team link-state changes reset matching or
 * enable and disable the invite entries, and the listeners are removed in onDestroyView.
 */
package com.dallevex.nimogameassist.audience.link.base.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.analytics.EventTracker
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.audience.link.base.fragment.base.BaseLinkFragment
import com.dallevex.nimogameassist.base.api.log.NLog
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.multi_sytato.bean.OnlineUserWrapper
import com.dallevex.nimogameassist.multi_sytato.manager.LinkState
import com.dallevex.nimogameassist.multi_sytato.manager.LinkStateManager
import com.dallevex.nimogameassist.multi_sytato.viewmodel.MultiLinkViewModel
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr
import com.dallevex.nimogameassist.openlive.newPk.dialog.PKH5Dialog
import com.dallevex.nimogameassist.openlive.newPk.model.inter.IPKModel
import com.dallevex.nimogameassist.openlive.newPk.view.PKMyRankInfoV2Layout
import com.dallevex.nimogameassist.openlive.newPk.view.PKRandomLayout
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.NimoUrlBuilder
import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.SimpleTeamLinkEventListener
import java.util.HashMap

class LaunchPKFragment : BaseLinkFragment(), View.OnClickListener {

    private lateinit var rankInfoLayout: PKMyRankInfoV2Layout
    private lateinit var randomLayout: PKRandomLayout
    private lateinit var invitePkView: RelativeLayout
    private lateinit var inviteBrabeZaView: RelativeLayout

    /**
     * Both stay null when there is no activity or the room has no PK model; every use below is
     * null-safe, so those paths then do nothing.
     */
    private var viewModel: MultiLinkViewModel? = null
    private var pkModel: IPKModel? = null
    override fun getLayoutResId(): Int {
        return 2131493125
    }

    override fun initView() {
        rankInfoLayout = findViewById(R.id.rlt_anchor_rank_info)
        randomLayout = findViewById(R.id.pk_launch_layout)
        invitePkView = findViewById(R.id.rlt_invite_pk)
        inviteBrabeZaView = findViewById(R.id.rlt_invite_team_pk)
    }

    override fun initData() {
        viewModel = activity?.let {
            ViewModelProviders.of(it).get(MultiLinkViewModel::class.java)
        }
        pkModel = LiveRoomModelMgr.getInstance().getModel(IPKModel::class.java)

        NLog.info(TAG, "linkMode:"+pkModel?.getLinkState())
        observeOnlineUsers()
        registerListeners()

        // This first uses the flag the PK model already holds; the observer overwrites it once a
        // fresh online-user reply arrives.
        rankInfoLayout.visibility = if(pkModel?.isRankPKOpened() == true){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    override fun initListener() {
        rankInfoLayout.setOnClickListener(this)
        invitePkView.setOnClickListener(this)
        inviteBrabeZaView.setOnClickListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If viewModel is null no request is made; any reply reaches the screen only through the
        // observer set in observeOnlineUsers.
        viewModel?.sytaToOnline(true)
    }

    private fun observeOnlineUsers() {
        viewModel?.getOnlineUsersLiveData()?.observe(this, Observer<OnlineUserWrapper> { onlineUserWrapper ->
            val multiOnlineRsp = onlineUserWrapper?.sytaToOnlineRsp
            // A wrapper without a reply leaves the rank panel and the random layout untouched.
            if(multiOnlineRsp == null){
                NLog.info(TAG, "sytaToOnlineRsp is null")
                return@Observer
            }

            val iRankPKOpen = multiOnlineRsp.tPKRankInfo?.iStatus
            // Only status 1 counts as open; missing rank info or any other status stores false on
            // the model.
            val isRankOpened = iRankPKOpen == 1
            pkModel?.setRankPKOpened(isRankOpened)
            val sToastMessage = multiOnlineRsp.sToastMessage
            NLog.info(TAG, "iRankPKOpen:$iRankPKOpen  msg:$sToastMessage")
            // The server's toast text is shown only for status 0, not when rank info is missing
            // and the status is null.
            if(iRankPKOpen == 0 && !TextUtils.isEmpty(sToastMessage)){
                ToastUtil2.showShortText(sToastMessage)
            }

            if(isRankOpened){
                rankInfoLayout.setRankInfo(multiOnlineRsp.tPKRankInfo)
                rankInfoLayout.visibility = View.VISIBLE
            }else{
                rankInfoLayout.visibility = View.GONE
            }

            // The random layout gets the whole wrapper, whether rank PK is open or not.
            randomLayout.setOnlineUser(onlineUserWrapper)
        })
    }

    override fun onClick(v: View) {
        if(v == rankInfoLayout){
            val url = NimoUrlBuilder.buildPkRankUrl(1, NLoginApi.getUserUdbId())
            PKH5Dialog.newInstance(url).showFromContext(activity)
        }else if(v == invitePkView){
            // Both invite entries post the same event and differ only in the second flag, false
            // for single and true for team, matching the mode reported to analytics.
            EventBusUtil.post(EBMessage.ShowInviteList(true, false))
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/launch_pk_mode", HashMap<String, String>().apply {
                put("mode", "invite")
            })
        }else if(v == inviteBrabeZaView){
            EventBusUtil.post(EBMessage.ShowInviteList(true, true))
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/launch_pk_mode", HashMap<String, String>().apply {
                put("mode", "team")
            })
        }
    }

    private val linkStateListener = object : LinkStateManager.ILinkStateChangeListener{
        override fun onLinkStateChanged(mode: LinkState) {
            // NONE and RANDOM_LINK_PK_INVITING reset the match layout, the two LINKING states
            // re-check whether the invite entries stay enabled, and any other state changes
            // nothing here.
            when(mode){
                LinkState.NONE,
                LinkState.RANDOM_LINK_PK_INVITING ->{
                    randomLayout.resetMatchLayout()
                }
                LinkState.RANDOM_LINK_PK_LINKING,
                LinkState.DIRECTIONAL_LINK_PK_LINKING ->{
                    refreshLinkState()
                }
                else ->{

                }
            }
            // Runs for every state, after the branch above.
            randomLayout.refreshLayoutState()
        }

        override fun onLinking() {
            //重置匹配状态
            randomLayout.resetMatchLayout()
        }

    }

    private val teamLinkListener = object : SimpleTeamLinkEventListener(){
        override fun onTeamDisband(leaderUid: Long, leaderNickname: String) {
            refreshLinkState()
        }

        override fun onLinkStateChanged(linkState: TeamLinkState) {

            // Only READY and PK trigger a refresh; other team states leave the entries as they
            // are.
            if(linkState == TeamLinkState.READY || linkState == TeamLinkState.PK ){
                refreshLinkState()
            }
        }

    }

    /**
     * While a PK link or a team link runs, a new PK can't be launched: both invite entries are
     * disabled until the link ends.
     */
    private fun refreshLinkState() {
        // `let` runs even on null, so a missing model or link state counts as not linking; for
        // example, RANDOM_LINK_PK_LINKING gives true, which disables both entries.
        val pkLinking = pkModel?.getLinkState().let { it != null && it != LinkState.NONE }
        val enabled = !pkLinking && !TeamLinkManager.isLinking
        invitePkView.isEnabled = enabled
        inviteBrabeZaView.isEnabled = enabled
    }

    /**
     * Paired with unregisterListeners in onDestroyView; the listeners are fields, so the same
     * instances that were added are removed.
     */
    private fun registerListeners() {
        pkModel?.addLinkStateListener(linkStateListener)
        TeamLinkManager.addEventListener(teamLinkListener)
    }

    private fun unregisterListeners() {
        pkModel?.removeListener(linkStateListener)
        TeamLinkManager.removeEventListener(teamLinkListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterListeners()
    }

    companion object {
        @JvmStatic
        fun newInstance(): LaunchPKFragment {
            return LaunchPKFragment()
        }
    }

    val TAG = "LaunchPKFragment"
}
