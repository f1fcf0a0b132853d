/*
 * Drives the rob-week-star entry. Server RobGiftPanelRsp pushes show or hide the entry view, the
 * entry opens the rob web panel, and PlayMusicEvent switches between background network music and
 * the main music player. handlerPacket and onRobWeekGiftStatusChange share robPending,
 * robStarActive and timerDisposable. onPlayMusicEvent reads robStarActive and owns
 * musicPausedByRob. initViews registers with both the event bus and Dispatcher before asking the
 * presenter for the rob state. onViewDetached undoes both registrations and disposes any pending
 * timeout.
 */
package com.dallevex.nimogameassist.openlive.container

import android.view.View
import app.dispatch.Dispatcher
import app.log2.Logger2
import app.music.PlayMusicEvent
import webevent.BottomWebEvent
import app.widget.setThrottledClickListener
import app.widget.setVisibilityByPredicate
import com.dallevex.nimo.component.music_impl.bean.NetworkMusicInfo
import com.dallevex.nimo.component.music_impl.manager.MusicManager
import com.dallevex.nimo.component.music_impl.manager.NetworkMusicManager
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.PresenterHostView
import com.dallevex.nimogameassist.core.config.BaseConstant
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.openlive.presenter.IWeekStarView
import com.dallevex.nimogameassist.openlive.presenter.WeekStarPresenter
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.NimoUrlBuilder
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.weekrank.AnchorGiftInfoRsp
import com.calnorel.wup.weekrank.GiftInfoMessage
import com.calnorel.wup.weekrank.RobGiftPanelRsp
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeekStarContainer(private val rootView: View) :
    PresenterHostView<WeekStarPresenter>(rootView), IDistribute, IWeekStarView {
    private var robGiftView: View? = null
    /**
     * True from a status 1 push until a status -1 push or the 10-second timeout, whichever comes
     * first; whichever clears it first is the only one that changes the entry.
     */
    private var robPending = false
    private var robStarActive = false
    private var timerDisposable: Disposable? = null
    /**
     * Set when an empty PlayMusicEvent that neither starts nor stops pauses network music, so the
     * next play event resumes the paused list instead of rebuilding it.
     */
    private var musicPausedByRob = false

    private fun toMusicInfoList(urls: List<String>): List<NetworkMusicInfo> {
        val musicInfos: MutableList<NetworkMusicInfo> = ArrayList()
        for (url in urls) {
            val networkMusicInfo =
                NetworkMusicInfo.newInstance(url, BaseConstant.NETWORK_MUSIC_FOLDER_PATH)
            musicInfos.add(networkMusicInfo)
        }
        return musicInfos
    }

    private fun sendRobRequest() {
        val webEvent = BottomWebEvent()
        webEvent.setType("1")
        webEvent.setShow(true)
        webEvent.setUrl(NimoUrlBuilder.buildWeekStarEntranceUrl(NLoginApi.getUserUdbId(), true))
        EventBusUtil.post(webEvent)
    }

    override fun createPresenter(): WeekStarPresenter {
        return WeekStarPresenter(this)
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun handlerPacket(type: Long, notice: Any?, msg: Result?) {
        Logger2.i("BaseContainer", "JINO#handlerPacket notice:$notice")
        // Status -1 shows the entry and cancels the pending timeout. Status 1 drops the active
        // state, opens the rob panel and waits 10 seconds. Any other status is ignored.
        if (notice is RobGiftPanelRsp) {
            val robGiftPanelRsp = notice
            if (robGiftPanelRsp.status == -1) {
                robPending = false
                if (timerDisposable?.isDisposed == false) {
                    timerDisposable?.dispose()
                }
                onRobWeekGiftStatusChange(true)
            } else if (robGiftPanelRsp.status == 1) {
                // Cleared before the stop event is posted, because onPlayMusicEvent drops stop
                // requests while robStarActive is true.
                robStarActive = false
                EventBusUtil.post(PlayMusicEvent.createStop())
                sendRobRequest()
                robPending = true
                timerDisposable = io.reactivex.Observable.timer(10, TimeUnit.SECONDS).subscribe {
                    // The Rx timer fires off the UI thread, so the visibility change is posted
                    // back to the view. robPending is checked again there because a status -1 push
                    // may have arrived in the meantime and already shown the entry.
                    rootView.post {
                        if (robPending) {
                            robPending = false
                            onRobWeekGiftStatusChange(false)
                        }
                    }
                }
            }
        }
    }

    override fun initViews(parent: View?) {
        EventBusUtil.registerIfAbsent(this)
        Dispatcher.register(RobGiftPanelRsp::class.java, this)
        if (parent != null) {
            robGiftView = parent.findViewById(R.id.lv_rob_weekstar)
            // 禁止狂点
            robGiftView?.setThrottledClickListener {

                sendRobRequest() }
        }
        presenter.fetchRobGiftInfo()
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onPlayMusicEvent(playMusicEvent: PlayMusicEvent) {
        Logger2.i("BaseContainer", "JINO#onPlayMusicEvent data:$playMusicEvent")
        val musicUrls = playMusicEvent.musicUrls
        // An empty URL list is a control message. stopPlay stops network music unless the rob star
        // is active, and a message that neither starts nor stops pauses it; both paths resume the
        // main music player. Any other list is used only while network music is idle: it resumes
        // after a rob pause, or else restarts with the given URLs.
        if (musicUrls != null && musicUrls.isEmpty()) {
            if (playMusicEvent.stopPlay) {
                if (robStarActive) {
                    return
                }
                musicPausedByRob = false
                NetworkMusicManager.getInstance().stop()
                MusicManager.getInstance().resumeMusic()
            } else if (!playMusicEvent.startPlay) {
                musicPausedByRob = true
                NetworkMusicManager.getInstance().pause()
                MusicManager.getInstance().resumeMusic()
            }
        } else if (!NetworkMusicManager.getInstance().isPlaying) {
            if (musicPausedByRob) {
                musicPausedByRob = false
                NetworkMusicManager.getInstance().resume()
            } else {
                NetworkMusicManager.getInstance().also { musicManager ->
                    val musicInfoList: List<NetworkMusicInfo> =
                        toMusicInfoList(playMusicEvent.musicUrls)
                    musicManager.setMusicInfoList(musicInfoList)
                    musicManager.play()
                }
            }
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        EventBusUtil.unregisterIfPresent(this)
        Dispatcher.unregister(this)
        // Disposing keeps a pending timeout from changing the view after detach.
        timerDisposable?.dispose()
    }

    /**
     * The flag and the entry view's visibility are always set together from the same value.
     */
    override fun onRobWeekGiftStatusChange(isRobWeekStarStart: Boolean) {
        robStarActive = isRobWeekStarStart
        robGiftView?.setVisibilityByPredicate { isRobWeekStarStart }
    }

    override fun showGiftInfo(giftInfoMessage: GiftInfoMessage?) {}
    override fun showAnchorGiftInfo(anchorGiftInfoRsp: AnchorGiftInfoRsp?) {}
    override fun priority(type: String?): Int {
        return 0
    }
}
