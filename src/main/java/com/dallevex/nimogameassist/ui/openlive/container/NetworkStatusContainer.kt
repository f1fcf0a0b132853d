/*
 * Drives LiveNetworkStatusView's bitrate display from two sources, RTC statistics and the game
 * push state, and logs a PK disconnect analytics event. While attached, it listens to the SDK
 * helper and to RtcNetworkQualityMonitor, together with a NetworkTipHandler whose tips are
 * cancelled on detach. Publish and connection-state callbacks set two flags, and then
 * reportDisconnectIfNeeded decides whether to log. View updates are posted to statusView, so they
 * run on the UI thread whatever thread the callback uses.
 */
package com.dallevex.nimogameassist.ui.openlive.container

import android.view.View

import app.analytics.EventTracker

import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.agora.SDKHelper
import com.dallevex.nimogameassist.agora.listener.INetworkListener
import com.dallevex.nimogameassist.agora.listener.IRtcNetworkStatsListener
import com.dallevex.nimogameassist.agora.listener.IStreamStateListener
import com.dallevex.nimogameassist.agora.manager.RtcNetworkQualityMonitor
import com.dallevex.nimogameassist.base.EmptyPresenter
import com.dallevex.nimogameassist.base.PresenterHostView
import com.dallevex.nimogameassist.dialog.UserLinkListDialog
import com.dallevex.nimogameassist.network.NetworkTipHandler
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.view.openlive.LiveNetworkStatusView
import livelink.LiveLinkUtils

class NetworkStatusContainer(
    rootView: View,
    private val sdkHelper: SDKHelper?,
) : PresenterHostView<EmptyPresenter?>(rootView), IRtcNetworkStatsListener, INetworkListener,
    IStreamStateListener {

    private var statusView: LiveNetworkStatusView? = null
    private var networkTipHandler: NetworkTipHandler? = null
    /**
     * Reset on every publish: true when the publish id is not a local type.
     */
    private var networkUnstable = false
    /**
     * True only while the latest connection change was state 4 with reason 2.
     */
    private var linkDisconnected = false
    /**
     * Stops repeat reports caused by networkUnstable, but not those caused by linkDisconnected.
     */
    private var disconnectReported = false

    override fun getLayoutId(): Int = 0

    override fun createPresenter(): EmptyPresenter = EmptyPresenter()

    override fun initViews(view: View?) {
        if (view != null) {
            statusView = view.findViewById(R.id.live_network_status_view)
            networkTipHandler = NetworkTipHandler(view.context)
        }
    }

    /**
     * Every listener added here is removed in onViewDetached, so attach and detach must stay
     * paired.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        sdkHelper?.addListener(this)
        RtcNetworkQualityMonitor.instance.addListener(this)
        RtcNetworkQualityMonitor.instance.addListener(networkTipHandler)
    }

    override fun onViewDetached() {
        super.onViewDetached()
        sdkHelper?.removeListener(this)
        RtcNetworkQualityMonitor.instance.removeListener(this)
        RtcNetworkQualityMonitor.instance.removeListener(networkTipHandler)
        networkTipHandler?.cancelTips()
    }

    /**
     * cpu is ignored, and rx and tx become the status view's two bitrate values.
     */
    override fun onRtcNetworkStats(cpu: Int, rx: Int, tx: Int) {
        statusView?.post {
            statusView?.updateBitrate(rx, tx)
        }
    }

    /**
     * The game live's push state (LiveRoomActivity.onVideoSizeChanged): its value and level, 1 good,
     * 2 medium, 3 bad, shown as the status view's excellent / normal / bad icon.
     */
    fun updateNetworkStatus(value: Int, mode: Int, state: Int) {
        // State 1 becomes 2, state 2 becomes 3, and anything else becomes 0, while value passes
        // through unchanged. For example, state 2 with value 800 gives updateBitrate(800, 3).
        val networkStatus = when (state) {
            1 -> 2
            2 -> 3
            else -> 0
        }
        statusView?.post {
            statusView?.updateBitrate(value, networkStatus)
        }
    }

    /**
     * Network change, quality and publish-status callbacks have no effect here.
     */
    override fun onNetworkChanged(state: Int) = Unit

    override fun onNetworkQuality(up: Int, down: Int, rtt: Int) = Unit

    override fun onPublishStatus(type: Int) = Unit

    override fun onStreamPublished(streamId: String?, publishId: Int) {
        networkUnstable = !LiveLinkUtils.isLocalType(publishId)
        reportDisconnectIfNeeded()
    }

    override fun onStreamUnpublished(streamId: String?, publishId: Int) = Unit

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        linkDisconnected = state == 4 &&
            reason == 2
        reportDisconnectIfNeeded()
    }

    private fun reportDisconnectIfNeeded() {
        // Logs when linkDisconnected is set, or when networkUnstable is set and nothing has been
        // logged yet. The first remote publish logs, a second remote publish does not, and a
        // state-4/reason-2 change logs again every time.
        if (!linkDisconnected && !(networkUnstable && !disconnectReported)) {
            return
        }
        // The final parameter is read from UserLinkListDialog.friendInvite when the report is
        // made.
        EventTracker.reportEventWithKey(
            NLoginApi.getUserUdbId(),
            "pk_disconnet_success",
            "",
            "people",
            if (UserLinkListDialog.friendInvite) "friend" else "non_friend"
        )
        disconnectReported = true
    }
}
