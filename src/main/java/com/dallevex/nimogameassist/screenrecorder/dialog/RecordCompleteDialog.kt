/*
 * Shows a bottom-anchored dialog after a screen recording finishes. It plays the clip muted and
 * looping, shows its length as mm:ss, and offers save and delete buttons. The listener supplies
 * the video path and receives the save or delete choice, and the dialog never touches the file
 * itself. initView must run first because it inflates the layout and binds the lateinit views that
 * playback, the prepared callback and onClick rely on. Showing the dialog and each click report an
 * analytics event with the user's udb id (0 when not logged in) and the stored room type.
 */
package com.dallevex.nimogameassist.screenrecorder.dialog

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.TextView
import android.widget.VideoView
import com.dallevex.nimo.base.R as BaseR
import com.dallevex.nimo.im.R as ImR
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import app.analytics.EventTracker

class RecordCompleteDialog(context: Context, dialogInfo: DialogManager.DialogParams<Any>,
                           onUiDialogListener: OnUiDialogListener) : BaseDialog<Any>(context, R.style.br_commonDialog, dialogInfo) {

    private val listener: OnUiDialogListener = onUiDialogListener
    private lateinit var videoView: VideoView
    private lateinit var durationView: TextView
    private lateinit var saveButton: Button
    private lateinit var deleteButton: TextView

    /**
     * Keeps the current layout width and derives the height from the video's proportions. For
     * example, a width of 1080 and a 1280x720 video give 1080*720/1280 = 607 after integer
     * division. Zero sizes are skipped, so the division is never by zero.
     */
    private fun updateVideoAspectRatio(videoWidth: Int, videoHeight: Int) {
        if (videoWidth > 0 && videoHeight > 0) {
            val params = videoView.layoutParams
            params.height = params.width * videoHeight / videoWidth
            videoView.layoutParams = params
        }
    }

    /**
     * Any exception from the path lookup or the playback setup is caught and printed, so the
     * dialog still appears without a preview.
     */
    private fun startVideoPlayback() {
        try {
            val videoPath = listener.getVideoPath()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Clip the video preview to rounded corners
                videoView.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        val rect = Rect()
                        view.getGlobalVisibleRect(rect)
                        // The outline starts at 0,0 and takes the view's visible width and height,
                        // so the rounding follows the view's own bounds. The corner radius is read
                        // from the br_dp8 dimension.
                        outline.setRoundRect(Rect(0, 0, rect.right - rect.left - 0, rect.bottom - rect.top - 0),
                                ResourceUtil.getDimension(context, R.dimen.br_dp8))
                    }
                }
                videoView.clipToOutline = true
            }
            // This runs once setVideoPath has loaded the file. Only then are the duration and
            // video size known, so the text and the height are filled here rather than before
            // start.
            videoView.setOnPreparedListener { player ->
                player.setVolume(0f, 0f)
                player.isLooping = true // 设置循环
                if (player.duration > 0) {
                    updateDurationText(player.duration)
                }
                updateVideoAspectRatio(player.videoWidth, player.videoHeight)
            }
            videoView.setVideoPath(videoPath)
            videoView.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Formats milliseconds as zero-padded minutes:seconds and drops any leftover milliseconds. For
     * example, 75500 ms becomes 75 s, which is 1 min 15 s, shown as "01:15". Minutes are not
     * capped, so 3600000 ms shows "60:00".
     */
    private fun updateDurationText(duration: Int) {
        val sb = StringBuilder()
        val seconds = duration / 1000
        val minutes = seconds / 60
        val leftSeconds = seconds % 60
        if (minutes < 10) {
            sb.append(0)
        }
        sb.append(minutes)
        sb.append(":")
        if (leftSeconds < 10) {
            sb.append(0)
        }
        sb.append(leftSeconds)
        durationView.text = sb.toString()
    }

    override fun initView() {
        setContentView(R.layout.br_screen_record_complete_dialog)
        // Makes the window full width, only as tall as its content, and pinned to the bottom.
        // Clearing the decor view padding lets the layout reach the screen edges.
        window?.let {
            val windowDecorView = it.decorView
            windowDecorView.setPadding(0, 0, 0, 0)
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
        }
        videoView = findViewById(ImR.id.video_view)
        durationView = findViewById(BaseR.id.tv_video_duration)
        saveButton = findViewById(R.id.btn_save)
        deleteButton = findViewById(R.id.btn_delete)
        saveButton.setOnClickListener(this)
        deleteButton.setOnClickListener(this)
        // Playback starts only after the views above are bound, since startVideoPlayback and its
        // callback use videoView and durationView.
        startVideoPlayback()
        val map = HashMap<String, String>()
        map["udbid"] = if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId.toString() else 0L.toString()
        map["category_id"] = GalneNexPrefs.roomType.get().toString()
        EventTracker.reportMapEvent(if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0L,
            "show/record_finish", map)
    }

    /**
     * Builds the same udbid/category map as the show event and adds button_type for the matched
     * button. It calls the listener first and then reports the click. The dialog is not dismissed
     * here, so that is left to the listener.
     */
    override fun onClick(v: View) {
        val map = HashMap<String, String>()
        map["udbid"] = if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId.toString() else 0L.toString()
        map["category_id"] = GalneNexPrefs.roomType.get().toString()
        when (v) {
            saveButton -> {
                map["button_type"] = "save"
                listener.onSave()
            }
            deleteButton -> {
                map["button_type"] = "delete"
                listener.onDelete()
            }
        }
        EventTracker.reportMapEvent(if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0L,
            "click/record_finish", map)
    }

    /**
     * Implemented by the caller, which owns the recorded file and decides what saving or deleting
     * does.
     */
    interface OnUiDialogListener {
        fun getVideoPath(): String
        fun onSave()
        fun onDelete()
    }
}
