/*
 * Hosts the live room's public message list and the pk_layout frame around it, and resizes that
 * frame on request. initViews looks up the views and fetches the activity-scoped
 * DrabeTiaLiveModule. It forwards live types 1 and 3 as status notices, connects
 * LiveConnectReporter with the module's private key and a PublicConnectListener, joins the event
 * bus and refreshes emoticons. onViewDetached leaves the bus, releases the message buffer and
 * disconnects with the same key. Resize requests come as UpdateTorlaRex bus events or direct
 * calls, and each is posted to pkLayout to run after the given delay, so nothing happens before
 * initViews has found pk_layout.
 */
package com.dallevex.nimogameassist.ui.openlive.container

import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import org.greenrobot.eventbus.Subscribe
import app.liveroom.message.PublicShowPresenter
import app.notice.SystemNoticeDispatcher
import biz.melvirex.LiveConnectReporter

import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.api.IConnectStateListener
import com.dallevex.nimogameassist.base.EmptyPresenter
import com.dallevex.nimogameassist.base.PresenterHostView
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.drabetia.viewmodule.DrabeTiaLiveModule
import com.dallevex.nimogameassist.ui.liveroom.torlarex.EmoticonManager
import com.dallevex.nimogameassist.ui.liveroom.torlarex.manager.LivePublicMessageManager

import org.greenrobot.eventbus.ThreadMode

class LivePublicMessageContainer(rootView: View) : PresenterHostView<EmptyPresenter?>(rootView), IConnectStateListener {
    private var messageRecycler: SnapPlayRecyclerView? = null
    private var roomModule: DrabeTiaLiveModule? = null
    private val messageBuffer = PublicShowPresenter()
    private var pkLayout: FrameLayout? = null
    /**
     * Stays null until initViews runs, and also stays null if the view has no pk_layout, since the
     * recycler is only looked up inside pkLayout?.let.
     */
    fun getMessageRecycler(): SnapPlayRecyclerView? {
        return messageRecycler
    }

    fun isPublicMessageEnabled(): Boolean {
        // Delegates to the LivePublicMessageManager singleton for the fixed id shown, so the
        // answer depends only on that manager's state.
        return LivePublicMessageManager.getInstance().isMessageOpen(50005)
    }

    /**
     * Fraction-based resize without a PK limit: it passes 0 as pkViewBottomY, so the height cap
     * below is skipped.
     */
    fun updatePkLayout(method: String, heightPresent: Float, widthPresent: Float, delay: Int) {
        postPkLayoutUpdate(method, heightPresent, widthPresent, delay, 0)
    }

    /**
     * Fractions scale the full screen size, and a fraction of zero or less leaves that dimension
     * as it is. For example, on a 1080x2340 screen, widthPresent 0.5 and heightPresent 0.3 give
     * 540x702.
     */
    private fun postPkLayoutUpdate(method: String, heightPresent: Float, widthPresent: Float, delay: Int, pkViewBottomY: Int) {
        pkLayout?.let {
            it.postDelayed(Runnable {
                // pkLayout and its params are read again when the runnable fires, so nothing is
                // applied if either is null by then.
                pkLayout?.layoutParams?.let {
                    var layoutParams = it
                    if (widthPresent > 0) {
                        layoutParams.width = (DisplayUtil.getScreenWidth(App.get()) * widthPresent).toInt()
                    }
                    if (heightPresent > 0) {
                        layoutParams.height = (DisplayUtil.getScreenHeight(App.get()) * heightPresent).toInt()
                        // 公屏高度不超过 PK 视图下方剩余的空间
                        if (pkViewBottomY > 0) {
                            // The cap leaves room below the PK view: screen height minus its
                            // bottom y minus 73dp. With a 2340 screen, a bottom at 1500 and 73dp =
                            // 219px, the cap is 621, so a requested 702 becomes 621. A cap below 1
                            // is clamped to 1.
                            var maxHeight = DisplayUtil.getScreenHeight(App.get()) - pkViewBottomY - DisplayUtil.dpToPxInt(App.get(), 73)
                            if (maxHeight < 1) {
                                maxHeight = 1
                            }
                            val height = (DisplayUtil.getScreenHeight(App.get()) * heightPresent).toInt()
                            layoutParams.height = if (height < maxHeight) height else maxHeight
                        }
                    }
                    // Assigning the params back through setLayoutParams requests a new layout,
                    // which mutating the object alone does not.
                    pkLayout?.layoutParams = layoutParams
                }
            }, delay.toLong())
        }
    }

    /**
     * Pixel sizes are applied as given, with no range check. Values such as 0, or LayoutParams
     * constants like -1, pass straight through.
     */
    fun scheduleSizeUpdate(method: String, height: Int, width: Int, delay: Int) {
        pkLayout?.let {
            it.postDelayed(Runnable {
                pkLayout?.layoutParams?.let {
                    var layoutParams = it
                    layoutParams.width = width
                    layoutParams.height = height
                    pkLayout?.layoutParams = layoutParams
                }
            }, delay.toLong())
        }
    }

    override fun getLayoutId(): Int = 0

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    /**
     * Needs a non-null view whose context is a FragmentActivity, because the cast and view!! below
     * throw otherwise.
     */
    override fun initViews(view: View?) {
        pkLayout = view?.findViewById(R.id.pk_layout)
        pkLayout?.let {
            messageRecycler = view?.findViewById(R.id.live_room_message_rv)
        }

        var parentFragmentActivity = view?.context as FragmentActivity
        // The module is scoped to the activity, so other components of that activity share this
        // live type and private key.
        roomModule = ViewModelProviders.of(parentFragmentActivity)[DrabeTiaLiveModule::class.java]
        roomModule?.getLiveType()?.observe(view!!.context as FragmentActivity) {
            // Only live types 1 and 3 produce a status notice, and every other value is ignored.
            if (it == 1 || it == 3) {
                SystemNoticeDispatcher.sendLiveStatusNotice(it)
            }
        }
        LiveConnectReporter.connect(roomModule?.getPrivateKey(),
                PublicConnectListener()
        )
        // Registration is what lets the @Subscribe handler below receive UpdateTorlaRex events.
        EventBusUtil.registerIfAbsent(this)
        EmoticonManager.getInstance().refreshEmoticons()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        EventBusUtil.unregisterIfPresent(this)
        messageBuffer.onRelease()
        // Leaves the room's push groups joined in initViews.
        LiveConnectReporter.disconnect(roomModule?.getPrivateKey())
    }

    /**
     * 调整公屏尺寸：有具体宽高时直接设置，否则按屏幕比例设置
     * @param updateTorlaRex
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(updateTorlaRex: EBMessage.UpdateTorlaRex) {
        // Exact pixel sizes are used only when both width and height are non-zero. An event with
        // width 600 and height 0 falls through to the screen-fraction path with the PK bottom
        // limit.
        if (updateTorlaRex.viewWidth != 0 && updateTorlaRex.viewHeight != 0) {
            scheduleSizeUpdate("onEventMainThread ", updateTorlaRex.viewHeight, updateTorlaRex.viewWidth, updateTorlaRex.delay)
            return
        }
        postPkLayoutUpdate("onEventMainThread ", updateTorlaRex.viewHeightPresent, updateTorlaRex.viewWidthPresent,
                updateTorlaRex.delay, updateTorlaRex.pkViewLocationBottomYOnScreen)

    }

    /**
     * When the connection succeeds, it turns subtitles off, flushes the pending notices and then
     * sends the welcome notice, in that order. A failure has no effect.
     */
    class PublicConnectListener : IConnectStateListener {
        override fun onConnectFail() {
        }

        override fun onConnectSuccess() {
            SystemNoticeDispatcher.setSubtitleEnabled(false)
            SystemNoticeDispatcher.flushPendingNotices()
            SystemNoticeDispatcher.sendWelcomeNotice()
        }
    }

    /**
     * The container's own connection callbacks are empty, and outcomes are handled only by the
     * PublicConnectListener passed to connect.
     */
    override fun onConnectSuccess() {
    }

    override fun onConnectFail() {
    }
}
