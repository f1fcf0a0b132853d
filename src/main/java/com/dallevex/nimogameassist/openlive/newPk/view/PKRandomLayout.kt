/*
 * Lets the streamer launch a random PK and swaps between a launch panel and a match panel based on
 * the link state in the shared IPKModel. The start button checks whether a PK, directional link,
 * audience link or team link is already running. If one is, it shows a toast; otherwise it asks
 * the model to start a random PK and reports a click event. The match panel's close callback ends
 * the request, but only while an invite is pending. Success callbacks from the model re-run
 * refreshLayoutState so the visible panel follows the new state; failure callbacks do nothing.
 */
package com.dallevex.nimogameassist.openlive.newPk.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.multi_sytato.bean.OnlineUserWrapper
import com.dallevex.nimogameassist.multi_sytato.manager.LinkState
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr
import com.dallevex.nimogameassist.openlive.newPk.model.inter.IPKModel
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi

import link.state.LinkStatusChecker

import app.analytics.EventTracker
import app.widget.setThrottledClickListener

class PKRandomLayout : FrameLayout,View.OnClickListener,PKRankMatchLayout.OnMatchUiClickListener {

    private lateinit var rankMatchLayout: PKRankMatchLayout
    private lateinit var rankLaunchLayout: RelativeLayout
    private lateinit var btnStart: TextView
    /**
     * Fetched from LiveRoomModelMgr when the view is constructed. Every link-state check in this
     * view reads from it.
     */
    private val pkModel:IPKModel = LiveRoomModelMgr.getInstance().getModel(IPKModel::class.java)

    constructor(context: Context):this(context,null)
    constructor(context: Context, attributeSet: AttributeSet?):this(context,attributeSet,-1)
    /**
     * The order matters: views are found before listeners are set on them, and refreshLayoutState
     * runs last so the first panel shown matches the current link state.
     */
    constructor(context: Context, attributeSet: AttributeSet?,style: Int):super(context,attributeSet,style){
        FrameLayout.inflate(context, R.layout.frag_pk_random_layout, this)
        initViews()
        initListeners()
        refreshLayoutState()
    }

    private fun initListeners() {
        // Taps within 1000 ms of the previous one are dropped, which limits repeated start
        // requests.
        btnStart.setThrottledClickListener(1000L){
            if (pkModel.getLinkState() == LinkState.RANDOM_LINK_PK_LINKING
                || pkModel.getLinkState() == LinkState.RANDOM_LINK_PK_SUCCESS
                || pkModel.getLinkState() == LinkState.DIRECTIONAL_LINK_PK_LINKING
                || pkModel.getLinkState() == LinkState.DIRECTIONAL_LINK_PK_SUCCESS
                || pkModel.getLinkState() == LinkState.DIRECTIONAL_ONLY_LINK_SUCCESS
                || LinkStatusChecker.INSTANCE.isAudienceLinking()
                || LinkStatusChecker.INSTANCE.isTeamLinkActive()
            ){
                ToastUtil2.showShortResource(R.string.pk_random_not_allowed)
                return@setThrottledClickListener
            }else{
                startRandomPk()
                // The event is reported as soon as the request is sent, without waiting for the
                // model's result.
                EventTracker.reportMapEvent(NLoginApi.getUserUdbId(),"click/launch_pk_mode", hashMapOf(Pair("mode","random")))
            }
        }

        rankMatchLayout.setOnMatchUiClickListener(this)
    }




    private fun initViews() {
        rankMatchLayout = findViewById(R.id.pml_match_layout)
        rankLaunchLayout = findViewById(R.id.rlt_random_pk_launch)
        btnStart = findViewById(R.id.btn_pk_random_start)
    }

    private fun startRandomPk() {
        // The first lambda runs on success and refreshes the panels. The second receives the
        // failure and ignores it, so the launch panel stays as it is.
        pkModel.startRandomPK({
            refreshLayoutState()
        },{
            finder ->
        })
    }

    private fun endRandomPkRequest() {
        // Outside these two inviting states, nothing is sent and the panels are not refreshed.
        if (pkModel.getLinkState() == LinkState.RANDOM_LINK_PK_INVITING
            || pkModel.getLinkState() == LinkState.RANDOM_ONLY_LINK_INVITING
        ) {
            pkModel.endRandomPK({
                refreshLayoutState()
            },{
                finder ->
            })
        }
    }

    /**
     * Passes the user straight through to the match panel.
     */
    fun setOnlineUser(wrapper: OnlineUserWrapper){
        rankMatchLayout.setOnlineUser(wrapper)
    }

    /**
     * 重置匹配窗口的样式
     */
    fun resetMatchLayout(){
        rankMatchLayout.updateLinkerInfo()
    }

    override fun onClick(v: View) {

    }

    /**
     * Called by PKRankMatchLayout through OnMatchUiClickListener when its close control is tapped.
     */
    override fun onCloseClick() {
        endRandomPkRequest()
    }

    /**
     * The match panel is shown only for random PK inviting or linking. Every other state,
     * including RANDOM_ONLY_LINK_INVITING, shows the launch panel. The match panel's own state is
     * refreshed only when it becomes visible.
     */
    fun refreshLayoutState(){
        if (pkModel.getLinkState() == LinkState.RANDOM_LINK_PK_INVITING
            || pkModel.getLinkState()== LinkState.RANDOM_LINK_PK_LINKING){
            rankMatchLayout.visibility = View.VISIBLE
            rankLaunchLayout.visibility = View.GONE
            rankMatchLayout.refreshPkState()

        }else{
            rankMatchLayout.visibility = View.GONE
            rankLaunchLayout.visibility = View.VISIBLE
        }
    }
}
