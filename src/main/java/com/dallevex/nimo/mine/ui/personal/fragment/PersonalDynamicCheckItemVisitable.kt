/*
 * Reacts to a visibility check for the video row at `index` by updating the view model's shared
 * "playing" state and the row's player. Adapter positions are index + 1 throughout. A visible row
 * with nothing playing becomes the playing position. A row that is not visible gets its video
 * released.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.view.View
import com.dallevex.nimo.personal.view.base.IPersonalVideoView
import com.dallevex.nimo.utils.LogUtil
import kotlin.jvm.internal.Ref

class PersonalDynamicCheckItemVisitable(private val result:Ref.BooleanRef, private val fragment: PersonalDynamicFragment, private val index:Int, private val view:View) : Function1<Boolean, Unit> {
    override fun invoke(isVisible: Boolean) {
        // The result is also written to the shared Ref so the caller can read the visibility after
        // this call returns.
        result.element = isVisible
        val visible = fragment.personalViewModel
        val playingBean = visible?.observerVideoPlaying?.value
        if (result.element) {//可见
            playingBean?.run {
                LogUtil.i("PersonalDynamicFragment", "PersonalDynamicFragment : onScrolled 0 position: " + (index + 1) +
                        ", playPosition: " + positionInAdapter + ", isPlaying: " + isPlaying())
            }
            // A video that is already playing is left alone, even if it sits at another position,
            // so scrolling does not steal playback.
            if (playingBean != null && playingBean.isPlaying()) {
                LogUtil.i("PersonalDynamicFragment", "PersonalDynamicFragment : onScrolled 2 position: " + (index + 1))
            } else { //如果当前可见的视频不是正在播放的视频
                LogUtil.i("PersonalDynamicFragment", "PersonalDynamicFragment : onScrolled 1 position: " + (index + 1) +
                        ", isMuteVideo: " + fragment.isMuteVideo)
                // Marks this row as the one to play. For example, index 2 is stored as adapter
                // position 3.
                fragment.personalViewModel?.updateVideoPlaying(index + 1, true)
                fragment.itemVideoView
            }
        } else { //不可见, releaseVideoView
            // Clears the playing state only when the stopped video is this very row, so another
            // row's record survives this one scrolling away.
            if (playingBean != null && !playingBean.isPlaying() && index + 1 == playingBean.positionInAdapter) {
                fragment.personalViewModel?.updateVideoPlaying(-1, false)
                LogUtil.i("PersonalDynamicFragment", "PersonalDynamicFragment : onScrolled 3 position: " + (index + 1))
            }
            // Every row that is not visible releases its player, whatever the playing state. The
            // view must implement IPersonalVideoView or the cast throws.
            LogUtil.i("PersonalDynamicFragment", "PersonalDynamicFragment : onScrolled 4 position: " + (index + 1))
            (view as IPersonalVideoView).releaseVideoView("onScrollStateChanged", index + 1)
        }
    }
}
