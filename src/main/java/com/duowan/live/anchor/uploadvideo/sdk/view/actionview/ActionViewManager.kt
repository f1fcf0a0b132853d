package com.duowan.live.anchor.uploadvideo.sdk.view.actionview

import android.view.View
import com.duowan.live.anchor.uploadvideo.adapter.VideoSpeedAdapter
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipStickerInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.FilterConfig
import com.dallevex.svkit.basic.entity.Changes

open class ActionViewManager : OnFilterListener {

    var curClipInfo: ClipInfo? = null

    /**
     * Stored as a fraction and shown as a percentage. For example, 0.5 becomes progress 50 and
     * text "50%", and toInt truncates any remainder.
     */
    var opacity: Float = 0f
    var actionView: IActionView? = null
    var listener: OnFilterListener? = null

    // becomes true once the speed view has been created
    private var speedViewShown: Boolean = false

    /**
     * The lazy value is computed once; if actionView is still null at that moment, this stays null
     * even after actionView is set.
     */
    private val filterView: FilterView? by lazy {
        actionView?.filterView
    }

    private val volumeView: VolumeView? by lazy {
        actionView?.volumeView
    }

    private val changeSoundView: ChangeSoundView? by lazy {
        actionView?.changeSoundView
    }

    /**
     * Reading this the first time also flips speedViewShown, which setSpeed uses to tell whether
     * the panel already exists.
     */
    private val videoSpeedView: VideoSpeedView? by lazy {
        speedViewShown = true
        actionView?.videoSpeedView
    }

    private val opacityView: OpacityView? by lazy {
        actionView?.opacityView
    }

    private var speedData: VideoSpeedAdapter.SpeedData = VideoSpeedAdapter.SpeedData.Speed_1
    var changes: Changes? = null

    fun hideOpacityView() {
        // Hides only a visible panel, so the slide-out animation is not run on an already hidden
        // one.
        if (opacityView?.visibility == View.VISIBLE) {
            opacityView?.hide()
        }
    }

    fun setFilterConfig(mFilterConfig: FilterConfig) {
        filterView?.setCurrentData(mFilterConfig)
    }

    fun setFilterSelect(select: Int) {
        filterView?.setCurrentSelect(select)
    }

    fun setFilterDefaultData(clipInfo: ClipStickerInfo) {
        filterView?.setDefaultData(clipInfo)
    }

    fun setFilterData(list: List<FilterConfig>) {
        filterView?.setData(list)
    }

    fun setSeekBarProgressOf(progress: Int) {
        filterView?.setSeekBarProgress(progress)
    }

    fun setFilterSeekVisibility(visibility: Int) {
        filterView?.setSeekVisibility(visibility)
    }

    /**
     * Keeps the parsed speed. It is pushed to the speed panel only when that panel already exists,
     * so calling this never creates the panel.
     */
    fun setSpeed(speed: Float) {
        speedData = VideoSpeedAdapter.SpeedData.parseChanges(speed)
        if (speedViewShown) {
            videoSpeedView?.setCurrSpeedData(speedData)
        }
    }

    /**
     * Returns false and changes nothing when the panel is already visible. Otherwise it registers
     * this manager, shows the panel and returns true; subclasses may override it.
     */
    open fun showFilterView(): Boolean {
        if (filterView?.visibility == View.VISIBLE) {
            return false
        }
        filterView?.setListener(this)
        filterView?.show()
        return true
    }

    fun showOpacityView() {
        opacityView?.setListener(this)
        // Progress and label both come from the stored opacity fraction scaled to 0..100.
        opacityView?.setProgress((opacity * 100).toInt())
        opacityView?.setText((opacity * 100).toInt().toString() + "%")
        opacityView?.show()
    }

    fun showVideoSpeedView() {
        // Does nothing when no clip is set. Otherwise the panel's selection is rebuilt from the
        // clip's own speed rather than from a value set earlier by setSpeed.
        this.curClipInfo?.let {
            videoSpeedView?.setListener(this)
            speedData = VideoSpeedAdapter.SpeedData.parseChanges(it.speed)
            videoSpeedView?.setCurrSpeedData(speedData)
            videoSpeedView?.show()
        }
    }

    fun showVolumeView() {
        // The listener is registered even when curClipInfo is null, but the panel is only filled
        // and shown when a clip exists.
        volumeView?.setListener(this)
        this.curClipInfo?.let {
            val volume = it.videoVolume
            volumeView?.setProgress((100 * volume).toInt())
            volumeView?.setText((volume * 100).toInt().toString() + "%")
            volumeView?.show()
        }
    }

    /**
     * Every callback below passes its values through unchanged; when listener is null, they are
     * dropped.
     */
    override fun onOpacityChanged(opacity: Float) {
        listener?.onOpacityChanged(opacity)
    }

    override fun onFilterSelected(filterConfig: FilterConfig) {
        listener?.onFilterSelected(filterConfig)
    }

    override fun onPanelHidden() {
        listener?.onPanelHidden()
    }

    override fun onPanelShown() {
        listener?.onPanelShown()
    }

    override fun onSpeedChangeEnd() {
        listener?.onSpeedChangeEnd()
    }

    override fun onSoundChangeEnd() {
        listener?.onSoundChangeEnd()
    }

    override fun onVolumeChanged(volume: Float) {
        speedData = VideoSpeedAdapter.SpeedData.parseChanges(volume)
        listener?.onVolumeChanged(volume)
    }

    override fun onFilterApplyEnd() {
        listener?.onFilterApplyEnd()
    }

    override fun onSpeedChanged(speed: Int) {
        listener?.onSpeedChanged(speed)
    }

    override fun onStrengthChanged(strength: Float) {
        listener?.onStrengthChanged(strength)
    }

    override fun onDelete() {
        listener?.onDelete()
    }

    override fun onChangesApplied(changes: Changes?) {
        listener?.onChangesApplied(changes)
    }

    override fun onFilterChanged(config: FilterConfig?) {
        listener?.onFilterChanged(config)
    }

    override fun onSoundChanged(pitch: Float) {
        listener?.onSoundChanged(pitch)
    }

    fun hideFilterView() {
        if (filterView?.visibility == View.VISIBLE) {
            filterView?.hide()
        }
    }
}
