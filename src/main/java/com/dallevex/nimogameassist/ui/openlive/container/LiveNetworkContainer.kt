/*
 * Shows live network status and records at most one network-problem statistic per container.
 * onCreate subscribes this container to the SDK helper and to the RTC quality monitor, along with
 * the tip handler built in init. onDestroy removes the same listeners. Bandwidth stats are drawn
 * on the status view, while connection-state and stream-publish callbacks set two error flags that
 * reportNetworkHint checks.
 */
package com.dallevex.nimogameassist.ui.openlive.container

import android.view.View

import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.agora.SDKHelper
import com.dallevex.nimogameassist.agora.listener.INetworkListener
import com.dallevex.nimogameassist.agora.listener.IRtcNetworkStatsListener
import com.dallevex.nimogameassist.agora.listener.IStreamStateListener
import com.dallevex.nimogameassist.agora.manager.RtcNetworkQualityMonitor
import com.dallevex.nimogameassist.agora.utils.StreamPublishedUtils
import com.dallevex.nimogameassist.base.BaseContainer
import com.dallevex.nimogameassist.base.DefaultPresenter
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent
import com.dallevex.nimogameassist.dialog.UserLinkListDialog
import com.dallevex.nimogameassist.network.NetworkTipHandler
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.view.openlive.LiveNetworkStatusView

class LiveNetworkContainer(rootView: View, val sdkHelper: SDKHelper?) : BaseContainer<DefaultPresenter>(rootView), IRtcNetworkStatsListener, INetworkListener, IStreamStateListener {

    private var vNetworkStatus: LiveNetworkStatusView? = null
    private var networkTipHandler: NetworkTipHandler? = null

    override fun init(root: View?) {
        root?.apply {
            vNetworkStatus = findViewById(R.id.v_live_network_status)
            networkTipHandler = NetworkTipHandler(context)
        }
    }

    override fun onCreate() {
        super.onCreate()
        sdkHelper?.addAgoraListener(this)
        RtcNetworkQualityMonitor.getInstance().addListener(this)
        // networkTipHandler is created in init, so init must run before onCreate for the handler
        // to be registered.
        RtcNetworkQualityMonitor.getInstance().addListener(networkTipHandler)
    }

    override fun onDestroy() {
        super.onDestroy()
        sdkHelper?.removeAgoraListener(this)
        RtcNetworkQualityMonitor.getInstance().removeListener(this)
        RtcNetworkQualityMonitor.getInstance().removeListener(networkTipHandler)
        networkTipHandler?.onDestroy()
    }

    override fun createPresenter() = DefaultPresenter()

    override fun getContainerId() = 0

    override fun onNetworkStats(lossRate: Int, bitRate: Int, networkQuality: Int) {
        // post runs updateStatus on the view's UI thread, whatever thread delivers the stats.
        vNetworkStatus?.post {
            vNetworkStatus?.updateStatus(bitRate, networkQuality)
        }
    }

    override fun onStreamPublished(url: String?, error: Int) {
        // Overwritten on every publish result, so a later successful publish clears the flag,
        // though a report already sent stays sent.
        isStreamPublishedError = !StreamPublishedUtils.isStreamPublishedSuccess(error)
        reportNetworkHint()
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {

    }

    override fun onPublishStatus(pushStreamType: Int) {

    }

    private var isConnectionStateChangedError = false //网络连接异常根源
    private var isStreamPublishedError = false //直播流发布异常根源
    private var hasReport = false //一场直播只上报一次网络提示；
    override fun onConnectionStateChanged(state: Int, reason: Int) {
        // Only the pair state 4 with reason 2 sets the flag; for example, state 4 with reason 1
        // clears it.
        isConnectionStateChangedError = state == 4 && reason == 2
        reportNetworkHint()
    }

    override fun onStreamUnpublished(url: String?, error: Int) {
    }

    private fun reportNetworkHint() {
        // Fires on the first callback where either flag is true; hasReport is never reset here, so
        // later errors in the same container are not reported again.
        if ((isConnectionStateChangedError || isStreamPublishedError) && !hasReport) {
            // The last property is taken from UserLinkListDialog.isFriend at the moment the report
            // is sent.
            StatisticsEvent.reportPropertyEvent(NLoginApi.getUdbId(), "pk_disconnet_success", "", "people", if (UserLinkListDialog.isFriend) "friend" else "non_friend")
            hasReport = true
        }
    }
}
