/*
 * Shows anchor-assist prompts that arrive as AnchorAssistStrategy packets through Dispatcher, and
 * turns a click on a prompt into a ShareHelper action. initViews registers this container for
 * those packets, and onViewDetached unregisters it. handlerPacket passes each packet through
 * canShowFeature before handing it to the view. The shared hasPermission flag is first set in
 * onViewAttached from the configured game id. The anchor-assist config LiveData can then overwrite
 * it each time it emits, and that config also sets the view's show mode.
 */
package com.dallevex.nimogameassist.openlive.container

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.dispatch.Dispatcher
import app.push2.ShareHelper
import com.dallevex.nimo.component.music_impl.manager.MusicManager
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.BaseFragment
import com.dallevex.nimogameassist.base.EmptyPresenter
import com.dallevex.nimogameassist.base.PresenterHostView
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty
import com.dallevex.nimogameassist.view.openlive.AnchorAssistView
import com.dallevex.nimogameassist.viewmodel.LiveRoomToolsViewModel
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.anchorassistbase.AnchorAssistStrategy
import app.log2.Logger2

class LiveAnchorAssistContainer(private val rootView: View, private val fragment: BaseFragment) :
    PresenterHostView<EmptyPresenter>(rootView), IDistribute, AnchorAssistView.OnOpenFeatureLister {

    private val logTag = "LiveAnchorAssistContainer"

    private var anchorAssistView: AnchorAssistView? = null
    /**
     * Obtained from the activity in onViewAttached, so it stays null before attach, and feature 5
     * then gets a null beauty control.
     */
    private var roomToolsViewModel: LiveRoomToolsViewModel? = null

    //是否有权限
    private var hasPermission = false

    /**
     * 如果当前房间存在其它面板的显示，则不进行显示
     * 如果正在播放BGM，不进行显示
     */
    private fun canShowFeature(strategy: AnchorAssistStrategy): Boolean {
        // The checks run in a fixed order: permission, then any other visible entrance, then
        // music. The first failing check decides the result.
        if(!hasPermission)
            return false

        val hasOthersPanelShowing =
            ShareHelper.isEntranceVisible
        if (hasOthersPanelShowing) {
            Logger2.debug(logTag, "hasOthersPanelShowing")
            return false
        }
        // The music check applies only when the strategy asks for it, as iCheckMusicOn == 1. For
        // example, with iCheckMusicOn 1 and music playing the result is false, but with
        // iCheckMusicOn 0 the same playing music does not block.
        if(strategy.iCheckMusicOn == 1){
            val isPlaying = MusicManager.getInstance().isPlaying
            Logger2.debug(logTag, "iCheckMusicOn $isPlaying")
            return !isPlaying
        }
        return true
    }

    /**
     * 点击某个功能的回调
     */
    override fun onOpenFeature(feature: Int) {
        // Only codes 1, 2, 4, 5 and 7 map to an action. Any other value, such as 3 or 6, only
        // shows the toast asking for a jump target to be configured.
        when (feature) {
            1 -> {
                ShareHelper.shareRoom(context)
            }
            7 -> {
                ShareHelper.openSytatoManager(context)
            }
            2 -> {
                ShareHelper.showBgmAndRequestPermission()
            }
            5 -> {
                ShareHelper.showEffectGestureDialog(
                    fragment.activity,
                    2, roomToolsViewModel?.beautyControl
                )
            }
            4 -> {
                ShareHelper.showPickMe()
            }
            else -> {
                ToastUtil2.showMediumResource(R.string.please_config_jump_target)
            }
        }
    }

    override fun handlerPacket(code: Long, notice: Any, result: Result) {
        when (notice) {
            is AnchorAssistStrategy -> {
                // Packets that fail the gate are dropped, not queued, so a prompt refused while
                // music plays is not shown later.
                val canShow = canShowFeature(notice)
                Logger2.debug(logTag, "hasPermission:$hasPermission ;iFeature:${notice.iFeature} ;canShow:$canShow")
                if (canShow)
                    anchorAssistView?.showNotice(notice)
            }
        }
    }

    override fun priority(arg: String?): Int {
        return 0
    }

    override fun initViews(rootView: View) {
        anchorAssistView = rootView.findViewById(R.id.layout_anchor_assist)
        anchorAssistView?.onOpenFeatureLister = this
        Dispatcher.register(AnchorAssistStrategy::class.java, this)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // 获取viewModel进行观察
        fragment.activity?.let {
            roomToolsViewModel = ViewModelProviders.of(it)[LiveRoomToolsViewModel::class.java]
        }
        roomToolsViewModel?.anchorAssistConfigLiveData?.observe(fragment, Observer {
            // Each emission replaces the game-id based value below, and the show mode is applied
            // only when permission is granted.
            hasPermission = (it.iPermission == 1)
            if (hasPermission)
                anchorAssistView?.showMode = it.iShowMode
        })
        //仅在 gameId 为 185 时查询权限
        val configModel = ShowTimeConfigProperty.getInstance().configModel
        val gameID = configModel?.liveConfig?.gameId ?: 0L
        // The id is read as Long with 0 as fallback, so a missing config leaves hasPermission
        // false and no config request is sent.
        hasPermission = (gameID.toInt() == 185)
        if (hasPermission)
            roomToolsViewModel?.requestAnchorAssistConfig()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        Dispatcher.unregister(this)
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun createPresenter(): EmptyPresenter? {
        return null
    }
}
