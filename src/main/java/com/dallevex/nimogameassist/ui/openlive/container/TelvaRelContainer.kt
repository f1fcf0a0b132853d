/*
 * Sets up a gift list strip and routes matching broadcast packets to the activity's
 * TelvaRelViewModel. initViews finds the views and registers with Dispatcher for BGBoardcastData.
 * onViewAttached builds a TelvaRelManager over the host fragment and the gift list, fetches the
 * view model and binds the manager using GalneNexPrefs values. onViewDetached unregisters. Packets
 * that arrive before onViewAttached are dropped, because viewModel is still null then.
 */
package com.dallevex.nimogameassist.ui.openlive.container

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders

import app.dispatch.Dispatcher

import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.BaseFragment
import com.dallevex.nimogameassist.base.EmptyPresenter
import com.dallevex.nimogameassist.base.PresenterHostView
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.openlive.playentrance.goldenegg.TelvaRelManager
import com.dallevex.nimogameassist.openlive.playentrance.viewmodel.TelvaRelViewModel
import com.dallevex.nimogameassist.view.FadingEdgeLayout
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.nimobase.BGBoardcastData

/**
 * Container component: 盲盒礼物 UI 条.
 *
 * 接受 9900 类型的 BGBoardcastData 广播, 转交 TelvaRelViewModel 处理.
 *
 * 依赖: hostFragment 传给 TelvaRelManager.
 */
class TelvaRelContainer(
    rootView: View,
    private val hostFragment: BaseFragment
) : PresenterHostView<EmptyPresenter?>(rootView), IDistribute {

    private var contentView6: View? = null
    private var edgeLayout: FadingEdgeLayout? = null
    private var giftListLayout: LinearLayout? = null
    private var telvaRelManager: TelvaRelManager? = null
    private var viewModel: TelvaRelViewModel? = null

    override fun getLayoutId(): Int = 0

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    /**
     * Registration happens during view setup rather than on attach, so the container receives
     * packets from here until detach.
     */
    override fun initViews(view: View?) {
        view?.let {
            contentView6 = it.findViewById(R.id.content_view6)
            edgeLayout = it.findViewById(R.id.edgeLayout)
            giftListLayout = it.findViewById(R.id.gift_list_layout)
        }
        Dispatcher.register(BGBoardcastData::class.java, this)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // giftListLayout!! requires initViews to have found gift_list_layout, and throws
        // otherwise. A new manager is built on every attach.
        val manager = TelvaRelManager(
            hostFragment,
            giftListLayout!!,
            true,
            false
        )
        telvaRelManager = manager
        // The view model is null when the host fragment has no activity, and then every broadcast
        // is ignored.
        viewModel = hostFragment.activity?.let { ViewModelProviders.of(it).get(TelvaRelViewModel::class.java) }
        // The business type and room id are read once, at attach time, so later changes to these
        // prefs are not seen until the next attach.
        manager.bindObservers(
            GalneNexPrefs.businessType.get(),
            GalneNexPrefs.roomId.get()
        )
    }

    override fun onViewDetached() {
        super.onViewDetached()
        Dispatcher.unregister(this)
    }

    override fun handlerPacket(type: Long, packet: Any?, executeBlock: Result?) {
        // Packets of any other type, and packets that are not BGBoardcastData, are ignored.
        if (type != 9900L) return
        (packet as? BGBoardcastData)?.let { viewModel?.onBroadcast(it) }
    }

    /**
     * Returns the same priority whatever whiteName is passed.
     */
    override fun priority(whiteName: String?): Int = 0
}
