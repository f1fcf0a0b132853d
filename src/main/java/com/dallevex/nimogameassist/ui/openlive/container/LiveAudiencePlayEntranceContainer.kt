/*
 * Wires the live audience play-entrance panel to its manager and to broadcast packets. init looks
 * up the entrance views and subscribes this container to BGBoardcastData packets. onCreate then
 * builds a TelvaRelManager over the entrance list, bound to the current business type and room id,
 * and fetches the activity-scoped TelvaRelViewModel. handlerPacket forwards matching broadcasts to
 * that view model, so broadcasts only take effect once onCreate has run.
 */
package com.dallevex.nimogameassist.ui.openlive.container

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders

import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.BaseContainer
import com.dallevex.nimogameassist.base.BaseFragment
import com.dallevex.nimogameassist.base.DefaultPresenter
import com.dallevex.nimogameassist.live.galnenex.Properties
import com.dallevex.nimogameassist.openlive.playentrance.goldenegg.TelvaRelManager
import com.dallevex.nimogameassist.openlive.playentrance.viewmodel.TelvaRelViewModel
import com.dallevex.nimogameassist.view.FadingEdgeLayout
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.nimobase.BGBoardcastData

class LiveAudiencePlayEntranceContainer(rootView: View, val fragment: BaseFragment) : BaseContainer<DefaultPresenter>(rootView), IDistribute {

    private var entranceListLayout: LinearLayout? = null
    private var listFadingEdgeLayout: FadingEdgeLayout? = null
    private var playEntranceRootLayout: View? = null

    private var mTelvaRelManager: TelvaRelManager? = null
    private var mTelvaRelViewModel: TelvaRelViewModel? = null

    override fun init(root: View?) {
        root?.let {
            playEntranceRootLayout = it.findViewById(R.id.layout_play_entrance_root_container)
            listFadingEdgeLayout = it.findViewById(R.id.layout_play_entrance_container)
            entranceListLayout = it.findViewById(R.id.sv_entrance_container)
        }

        // Registration happens before onCreate creates the view model, so packets that arrive in
        // between are dropped by the null-safe call in handlerPacket.
        HandlerMessage.register(BGBoardcastData::class.java, this)
    }

    override fun onCreate() {
        super.onCreate()
        // Requires init to have found sv_entrance_container; the !! throws if the root was null or
        // the id is absent.
        mTelvaRelManager = TelvaRelManager(fragment, entranceListLayout!!, true, false).apply {
            bindObservers(Properties.businessType.get().toInt(), Properties.roomId.get())
        }
        // Stays null when the fragment has no activity, and then every broadcast is ignored.
        mTelvaRelViewModel = fragment.activity?.let { ViewModelProviders.of(it).get(TelvaRelViewModel::class.java) }

    }

    override fun createPresenter() = DefaultPresenter()


    override fun priority(classFullName: String?) = 0

    override fun getContainerId() = 0

    override fun handlerPacket(uri: Long, obj: Any?, result: Result?) {
        when (uri) {
            9900L -> {
                (obj as? BGBoardcastData)?.let {
                    mTelvaRelViewModel?.onBroadcast(it)
                }
            }
        }
    }
}
