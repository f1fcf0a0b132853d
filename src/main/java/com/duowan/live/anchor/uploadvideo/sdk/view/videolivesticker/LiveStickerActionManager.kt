/*
 * Manages the editing panels for one timeline video sticker. Panel callbacks from the
 * ActionViewManager base arrive here and are written both to the bound SvTimelineVideoSticker and
 * to its ClipStickerInfo record (curClipInfo), so the two stay in step. Each edit is then reported
 * to an ILiveStickerAction listener. setSticker binds the sticker and seeds opacity, speed,
 * changes and filter defaults from it, and setActionListener supplies the receiver. Panel views
 * come from rootView, mostly by inflating ViewStubs.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.videolivesticker

import android.view.View
import android.view.ViewStub

import com.duowan.live.anchor.uploadvideo.sdk.data.ClipStickerInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.FilterConfig
import com.duowan.live.anchor.uploadvideo.sdk.view.actionview.ActionViewManager
import com.duowan.live.anchor.uploadvideo.sdk.view.actionview.ChangeSoundView
import com.duowan.live.anchor.uploadvideo.sdk.view.actionview.FilterView
import com.duowan.live.anchor.uploadvideo.sdk.view.actionview.IActionView
import com.duowan.live.anchor.uploadvideo.sdk.view.actionview.OpacityView
import com.duowan.live.anchor.uploadvideo.sdk.view.actionview.VideoSpeedView
import com.duowan.live.anchor.uploadvideo.sdk.view.actionview.VolumeView
import com.duowan.live.anchor.videoedit.impl.R
import com.dallevex.svkit.basic.entity.Changes
import com.dallevex.svkit.edit.SvTimelineVideoSticker

/**
 * 贴纸操作管理器
 */
class LiveStickerActionManager(private val rootView: View) : ActionViewManager(), IActionView {

    /**
     * Callbacks the host gets for sticker edits and panel visibility. Every call site goes through
     * a nullable listener, so events are dropped until setActionListener is given a non-null
     * value.
     */
    interface ILiveStickerAction {

        fun onSpeedChanged(speed: Float)

        /*滤镜*/
        fun onFilterPreview(vFilters: FilterConfig?)
        fun onFilterApplied(vFilters: FilterConfig?)

        fun onReset()

        fun onDismiss()

        /*透明度*/
        fun onOpacityChanged()

        fun onInPointChanged(inPoint: Long)

        /*滤镜视频音量*/
        fun onProgressChanged(progress: Float)

        fun startPlay()
    }

    /**
     * Sticker currently being edited; every write to it is skipped while this is null.
     */
    private var sticker: SvTimelineVideoSticker? = null
    private var actionListener: ILiveStickerAction? = null

    init {
        // Registers this manager as the base class's action view, so the panel callbacks
        // overridden below are the ones it invokes.
        actionView = this
    }

    override fun showFilterView(): Boolean {
        // The listener hears onDismiss only when the base reports that the filter view was
        // actually shown.
        val result = super.showFilterView()
        if (result) {
            actionListener?.onDismiss()
        }
        return result
    }

    /**
     * curClipInfo is always replaced, even with null. Opacity, speed, changes and filter defaults
     * are seeded only when a sticker is given, and the last two also need a record.
     */
    fun setSticker(sticker: SvTimelineVideoSticker?, stickerInfo: ClipStickerInfo?) {
        this.sticker = sticker
        curClipInfo = stickerInfo
        if (sticker != null) {
            opacity = sticker.opacity
            setSpeed(sticker.speed)
            stickerInfo?.let {
                changes = it.changes
                setFilterDefaultData(it)
            }
        }
    }

    fun setActionListener(onStickerAction: ILiveStickerAction?) {
        actionListener = onStickerAction
    }

    override fun getOpacityView(): OpacityView {
        // The layout is inflated from its ViewStub and cast to the panel type.
        return rootView.findViewById<ViewStub>(R.id.vs_layout_opacity).inflate() as OpacityView
    }

    override fun getVolumeView(): VolumeView {
        return rootView.findViewById<ViewStub>(R.id.vs_layout_volume).inflate() as VolumeView
    }

    override fun getVideoSpeedView(): VideoSpeedView {
        return rootView.findViewById<ViewStub>(R.id.vs_layout_video_speed).inflate() as VideoSpeedView
    }

    override fun getFilterView(): FilterView {
        // The filter panel already exists in the hierarchy, so it is looked up directly rather
        // than inflated.
        return rootView.findViewById(R.id.ve_filter_ly)
    }

    override fun getChangeSoundView(): ChangeSoundView {
        return rootView.findViewById<ViewStub>(R.id.vs_layout_change_sound).inflate() as ChangeSoundView
    }

    /**
     * The opacity panel reports its value as strength, which is applied to the manager, the
     * sticker and the record before the listener is told.
     */
    override fun onStrengthChanged(strength: Float) {
        opacity = strength
        sticker?.opacity = strength
        val clipInfo = curClipInfo
        clipInfo?.run {
            opacity = strength
        }
        actionListener?.onOpacityChanged()
    }

    /**
     * 滤镜属性更改时调用
     * TODO 统一调用？
     */
    override fun onFilterChanged(vFilters: FilterConfig?) {
        super.onFilterChanged(vFilters)
        actionListener?.onFilterApplied(vFilters)
    }

    override fun onSoundChanged(volume: Float) {
        super.onSoundChanged(volume)
        // The same gain is used for both channels.
        sticker?.setVolumeGain(volume, volume)
        val curClipInfo = curClipInfo
        curClipInfo?.run {
            videoVolume = volume
        }
    }

    override fun onVolumeChanged(volume: Float) {
        actionListener?.onProgressChanged(volume)
    }

    override fun onOpacityChanged(speed: Float) {
        super.onOpacityChanged(speed)
        actionListener?.onSpeedChanged(speed)

    }

    /**
     * The changes go on the first audio effect of the sticker's audio clip, and one is added if
     * there is none. Without an audio clip, nothing is recorded or reported.
     */
    override fun onChangesApplied(changes: Changes?) {
        sticker?.let { sticker ->
            val clipStickerInfo = curClipInfo as? ClipStickerInfo
            sticker.audioClip?.let { audioClip ->
                if (audioClip.audioFxCount > 0) {
                    audioClip.getAudioFxByIndex(0).setChange(changes)
                } else {
                    audioClip.addAudioFx().setChange(changes)
                }
                clipStickerInfo?.changes = changes
                // The sticker's inPoint is passed on, and then playback is started so the new
                // effect can be heard.
                actionListener?.onInPointChanged(sticker.inPoint)
                actionListener?.startPlay()
            }
        }
    }

    override fun onFilterSelected(filterConfig: FilterConfig) {
        super.onFilterSelected(filterConfig)
        actionListener?.onFilterPreview(filterConfig)
    }

    /**
     * Showing a panel dismisses whatever the host has open.
     */
    override fun onPanelShown() {
        super.onPanelShown()
        actionListener?.onDismiss()
    }

    /**
     * Hiding a panel asks the host to reset.
     */
    override fun onPanelHidden() {
        super.onPanelHidden()
        actionListener?.onReset()
    }

}
