/*
 * On init this asks the presenter for the chat mode of the room id stored in GalneNexPrefs. When
 * the response arrives, it shows a centred custom toast that describes the mode and includes the
 * user's nickname. Switch value 2 picks one of two formats, depending on whether a limit value is
 * set. Value 1 uses a third format, and any other value shows nothing.
 */
package com.dallevex.nimogameassist.live.liveroom.container

import android.view.Gravity
import android.view.View
import com.dallevex.live.utils.collections.MapEx
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.base.PresenterHostView
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.live.liveroom.presenter.ChannelModePresenter
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.nimobase.GetMessageModeRsp

class ChannelModeView(root: View):PresenterHostView<ChannelModePresenter>(root),ChannelModePresenter.IChannelModeView {

    /**
     * Maps each supported iModeLimitValue to its label string. The labels are read from context
     * when the view is built.
     */
    private val messageModeNames = mapOf(
        0 to ResourceUtil.getString(context, 2131823494),
        600 to ResourceUtil.getString(context, 2131823495),
        1800 to ResourceUtil.getString(context, 2131823496),
        3600 to ResourceUtil.getString(context, 2131823497),
        86400 to ResourceUtil.getString(context, 2131823498),
        259200 to ResourceUtil.getString(context, 2131823499),
        604800 to ResourceUtil.getString(context, 2131823500),
        2592000 to ResourceUtil.getString(context, 2131823501)
    )

    override fun showChannelMode(rsp: GetMessageModeRsp) {
        if (rsp.iChatModeSwitch == 2) {
            var hint = ""
            // A zero limit uses a format with only the nickname. Any other limit also fills in its
            // label; for example, 600 gives the second entry. A value missing from the map is
            // looked up with "" passed as the fallback.
            if (rsp.iModeLimitValue == 0) {
                val fmt = ResourceUtil.getString(App.get(), 2131823512)
                hint = String.format(fmt, NLoginApi.getNickName())
            } else {
                val fmt = ResourceUtil.getString(App.get(), 2131823513)
                hint = String.format(fmt, NLoginApi.getNickName(), MapEx.get(messageModeNames, rsp.iModeLimitValue, ""))
            }
            // Uses the same layout and text view as the switch-1 branch, centred with zero
            // offsets.
            ToastUtil2.showCustomAt(2131493063, R.id.tv_content, hint, 0, Gravity.CENTER, 0, 0)
        } else if (rsp.iChatModeSwitch == 1) {
            val fmt = ResourceUtil.getString(App.get(), 2131823510)
            val hint = String.format(fmt, NLoginApi.getNickName())
            ToastUtil2.showCustomAt(2131493063, R.id.tv_content, hint, 0, Gravity.CENTER, 0, 0)
        }
    }

    override fun initViews(view: View?) {
        val roomId = GalneNexPrefs.roomId.get()
        presenter.checkChannelModeState(roomId)
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun createPresenter(): ChannelModePresenter {
        return ChannelModePresenter(this)
    }


}
