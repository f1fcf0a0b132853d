/*
 * Checks the current room's message mode when the container starts and shows, in a centred custom
 * toast, which chat restriction is on. init asks the presenter for the state using the room id,
 * and the presenter answers through onChannelModeState. Follower-only mode is tested first.
 * Fans-only mode is reported only when follower-only mode is off, and with neither switch set no
 * toast appears.
 */
package com.dallevex.nimogameassist.live.liveroom.container

import android.view.Gravity
import android.view.View
import android.widget.Toast

import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.BaseContainer
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimogameassist.core.util.ToastHelper
import com.dallevex.nimogameassist.live.liveroom.presenter.ChannelModePresenter
import com.dallevex.nimogameassist.live.galnenex.Properties
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.nimobase.GetMessageModeRsp

class ChannelModeLiveContainer(root: View) :
    BaseContainer<ChannelModePresenter>(root), ChannelModePresenter.IChannelModeView {

    // 关注时长限制（秒） -> 显示文案
    private val followLimitTimeMap = mapOf(
        0 to ResourceUtils.getString(context, R.string.br_streamer_channelmode_followeroptions1),
        600 to ResourceUtils.getString(context, R.string.br_streamer_channelmode_followeroptions2),
        1800 to ResourceUtils.getString(context, R.string.br_streamer_channelmode_followeroptions3),
        3600 to ResourceUtils.getString(context, R.string.br_streamer_channelmode_followeroptions4),
        86400 to ResourceUtils.getString(context, R.string.br_streamer_channelmode_followeroptions5),
        259200 to ResourceUtils.getString(context, R.string.br_streamer_channelmode_followeroptions6),
        604800 to ResourceUtils.getString(context, R.string.br_streamer_channelmode_followeroptions7),
        2592000 to ResourceUtils.getString(context, R.string.br_streamer_channelmode_followeroptions8)
    )

    override fun init(root: View) {
        mBasePresenter.checkChannelModeState(Properties.roomId.get().toLong())
    }

    override fun getContainerId(): Int = 0

    /**
     * The presenter gets this container as its view, which is how onChannelModeState is called
     * back.
     */
    override fun createPresenter(): ChannelModePresenter = ChannelModePresenter(this)

    override fun onChannelModeState(getMessageModeRsp: GetMessageModeRsp) {
        // A non-zero switch means on. If both switches are on, only the follower message is shown.
        if (getMessageModeRsp.iFollowerOnlyModeSwitch != 0) {
            // 开启关注模式
            var content = String.format(
                ResourceUtils.getString(
                    App.get(),
                    R.string.br_streamer_channelmode_toast_followerenable
                ),
                NLoginApi.getNickName()
            )
            // A non-zero limit replaces the plain message with one that also names the minimum
            // follow time, looked up in followLimitTimeMap by seconds. For example, 1800 gives the
            // third option text, while a value not in the map passes null as the second format
            // argument.
            if (getMessageModeRsp.iLimitValue != 0) {
                // 带关注时长限制
                content = String.format(
                    ResourceUtils.getString(
                        App.get(),
                        R.string.br_streamer_channelmode_toast_followerenable1
                    ),
                    NLoginApi.getNickName(),
                    followLimitTimeMap[getMessageModeRsp.iLimitValue]
                )
            }

            // Both toasts use the same layout and put the text in the tv_content view from another
            // module's resources, centred with no offset.
            ToastHelper.customShow(
                R.layout.br_channel_mode_toast_layout,
                com.dallevex.nimo.imnimoimpl.R.id.tv_content,
                content,
                Toast.LENGTH_SHORT,
                Gravity.CENTER,
                0,
                0
            )
        } else {
            // 关闭关注模式
            if (getMessageModeRsp.iFansOnlyModeSwitch != 0) {
                // The fans-only message takes only the nickname and has no time limit.
                val content = String.format(
                    ResourceUtils.getString(
                        App.get(),
                        R.string.br_streamer_channelmode_toast_fansenable
                    ),
                    NLoginApi.getNickName()
                )
                ToastHelper.customShow(
                    R.layout.br_channel_mode_toast_layout,
                    com.dallevex.nimo.imnimoimpl.R.id.tv_content,
                    content,
                    Toast.LENGTH_SHORT,
                    Gravity.CENTER,
                    0,
                    0
                )
            }
        }
    }


}
