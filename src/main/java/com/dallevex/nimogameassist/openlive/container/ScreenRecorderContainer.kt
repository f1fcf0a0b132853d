/*
 * Runs screen recording for a streamer. A ScreenRecordClickEvent from EventBus is ignored while
 * recording, starts recording if permissions are already held, and otherwise requests them.
 * startRecording builds a timestamped mp4 path in outputPath, and dispatchActivityResult later
 * hands that path to the view model. A statusCode of 0 then shows the small timer view. When
 * ScreenRecordManager reports onEnd, the manager is released and a completion dialog offers save
 * or delete; onError deletes the record and hides the timer. Registration with EventBus and the
 * manager listener happens in initViews and is undone in onViewDetached, while unload stops a
 * recording still in progress.
 */
package com.dallevex.nimogameassist.openlive.container

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dallevex.nimo.screenrecorder.ScreenRecordManager
import com.dallevex.nimo.screenrecorder.view.ScreenRecordSmallView
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.BaseFragment
import com.dallevex.nimogameassist.base.EmptyPresenter
import com.dallevex.nimogameassist.base.PresenterHostView
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogBuilder
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.screenrecorder.RecordFileCache
import com.dallevex.nimogameassist.screenrecorder.ScreenRecordUtil
import com.dallevex.nimogameassist.screenrecorder.dialog.RecordCompleteDialog
import com.dallevex.nimogameassist.screenrecorder.dialog.RecordDeleteDialog
import com.dallevex.nimogameassist.screenrecorder.event.ScreenRecordClickEvent
import com.dallevex.nimogameassist.screenrecorder.viewmodel.ScreenRecordViewModel
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.tbruyelle.rxpermissions2.RxPermissions
import app.analytics.EventTracker
import app.rx.RxUtils
import app.log2.Logger2
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 录屏功能
 */
class ScreenRecorderContainer constructor(
    private val rootView: View,
    private val fragment: BaseFragment
) :
    PresenterHostView<EmptyPresenter>(rootView), ScreenRecordManager.ScreenRecordListener {

    private val logTag = "ScreenRecorder"

    /**
     * Created in onViewAttached; until then it is null, and permission requests made through it do
     * nothing.
     */
    private var permissionRequester: RxPermissions? = null

    private var viewModel: ScreenRecordViewModel? = null
    private var smallView: ScreenRecordSmallView? = null
    /**
     * Holds the open completion dialog so save and delete paths can dismiss it; reset to null
     * after each dismiss.
     */
    private var dialog: BaseDialog<Any?>? = null
    /**
     * A new File is built from RecordFileCache on every read, so the directory reflects the
     * cache's current path.
     */
    private val recordDir: File?
        get() = File(RecordFileCache.getRecordDir())

    /**
     * Written by startRecording and read in dispatchActivityResult, which substitutes an empty
     * string if it is null.
     */
    private var outputPath: String? = ""

    private inner class RecordCompleteListener constructor(
        private val container: ScreenRecorderContainer,
        private val file: File
    ) :
        RecordCompleteDialog.OnUiDialogListener {
        override fun getVideoPath(): String {
            return file.path
        }

        /**
         * Marks the record as saved in the view model, then copies the file into the system album
         * before closing the dialog.
         */
        override fun onSave() {
            viewModel?.saveRecord()
            ScreenRecordUtil.saveVideoToSystemAlbum(file.path, container.context)
            dialog?.dismiss()
            dialog = null
        }

        /**
         * The completion dialog stays open here; it is closed only once the delete actually
         * happens in showDeleteDialog.
         */
        override fun onDelete() {
            showDeleteDialog()
        }
    }

    /**
     * 删除确认弹窗
     */
    private fun showDeleteDialog() {
        // With the reminder enabled, deletion waits for onConfirm and cancelling leaves both the
        // record and the completion dialog untouched. Without it, the record is deleted and the
        // dialog closed immediately.
        if (RecordDeleteDialog.isShowRemind()) {
            DialogBuilder.create<Any>(fragment.context)
                .setDialogClass(
                    RecordDeleteDialog::class.java,
                    object : RecordDeleteDialog.OnUiDialogListener {
                        override fun onConfirm() {
                            viewModel?.delRecord()
                            dialog?.dismiss()
                            dialog = null
                        }

                        override fun onCancel() {

                        }
                    }).show()
        } else {
            viewModel?.delRecord()
            dialog?.dismiss()
            dialog = null
        }
    }

    override fun createPresenter(): EmptyPresenter? {
        return EmptyPresenter()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initViews(rootView: View) {
        EventBusUtil.registerIfAbsent(this);


        smallView = rootView.findViewById(R.id.record_small_view)
        smallView?.setOnUiRecordListener(object : ScreenRecordSmallView.OnUiRecordListener {
            // Stops without the minimum-length check or the tracking event that toStopRecord
            // performs.
            override fun onTimeEnd() {
                ScreenRecordManager.getInstance().stopRecorder()
            }

            override fun toStopRecord(currentTime: Long): Boolean {
                Logger2.debug(logTag, "record toStopRecord, currentTime: $currentTime")
                // 录制时间太短
                if (currentTime < 3) {
                    ToastUtil.showShort(R.string.record_time_too_short_tip)
                    return false
                }
                ScreenRecordManager.getInstance().stopRecorder()
                val map = HashMap<String, String>()
                // Falls back to 0 when no user is logged in; the tracking call below uses the same
                // fallback.
                map.put("udbid", (if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0L).toString())
                map.put("category_id", GalneNexPrefs.roomType.get().toString())
                map.put("duration", (currentTime * 1000).toString())  //录屏时长，单位毫秒
                EventTracker.reportMapEvent(
                    (if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0).toLong(),
                    "click/record_tool_end",
                    map
                )
                return true
            }
        })
        // Hidden until the view model reports statusCode 0 in onViewAttached.
        smallView?.visibility = View.GONE
        // The manager is initialised in the streamer role before this container registers as
        // listener, which is what delivers onEnd and onError here.
        ScreenRecordManager.getInstance()
            .init(ScreenRecordManager.Role.STREAMER, ScreenRecordUtil.createLogger())
        ScreenRecordManager.getInstance().registerListener(this)
    }

    override fun onEnd(file: File) {
        // The manager is released before the dialog appears; UI work is posted with
        // RxUtils.runOnMainThread so it runs on the main thread.
        Logger2.debug(logTag, "record onEnd, file: " + file.path)
        viewModel?.stopRecord()
        ScreenRecordManager.getInstance().release()
        RxUtils.runOnMainThread {
            dialog = DialogBuilder.create<Any>(fragment.context)
                .setDialogClass(
                    RecordCompleteDialog::class.java,
                    RecordCompleteListener(this, file)
                )
                .show()
            smallView?.stop()
            smallView?.visibility = View.GONE
        }
    }

    override fun onError(e: Throwable?) {
        Logger2.debug(logTag, "record error : " + e?.message)
        // Unlike onEnd, no dialog is shown; the partial record is deleted and the timer hidden.
        viewModel?.delRecord()
        ScreenRecordManager.getInstance().release()
        RxUtils.runOnMainThread {
            smallView?.stop()
            smallView?.visibility = View.GONE
        }
    }

    override fun onRecording(recordingSeconds: Long) {
    }

    /**
     * 开始录制
     */
    private fun startRecording() {
        val dir = recordDir
        // If the directory is missing and cannot be created, the method returns silently, so no
        // path is set and no recording is requested.
        if (!dir!!.exists()) {
            if (!dir.mkdirs()) {
                return
            }
        }
        // Locale.US fixes the digits and format regardless of device locale. The name has second
        // resolution, so two starts within the same second produce the same name.
        val fileName =
            "screenshots-nimostreamer-" + SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(
                Date()
            ) + ".mp4"
        outputPath = File(dir, fileName).path
        ScreenRecordManager.getInstance().requestRecord(fragment, outputPath)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    fun onEventMainThread(event: ScreenRecordClickEvent) {
        // 正在录制
        if (ScreenRecordManager.getInstance().isRecording) {
            ToastUtil.showShort(R.string.recording_tip)
            return
        }
        // When permissions are missing, the request results are only logged; recording does not
        // start until the next click event finds the permissions held.
        if (ScreenRecordManager.getInstance().hasPermissions(fragment.context)) {
            startRecording()
        } else {
            val observable: Observable<Permission>?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                observable = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Android PIE
                    permissionRequester?.requestEachCombined(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        "android.permission.FOREGROUND_SERVICE"
                    )
                } else {
                    // Android 10
                    permissionRequester?.requestEachCombined(
                        Manifest.permission.RECORD_AUDIO,
                        "android.permission.FOREGROUND_SERVICE"
                    )
                }
            } else {
                observable = permissionRequester?.requestEachCombined(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
            observable?.subscribe({ permission ->
                Logger2.debug(
                    logTag,
                    permission.name + " requestEachCombined : " + permission.granted
                )
            }) { throwable -> Logger2.debug(logTag, " requestEachCombined error : " + throwable.message) }
        }
    }

    override fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.dispatchActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to request code 1101 starts recording, using the path prepared by
        // startRecording.
        if (resultCode == Activity.RESULT_OK && requestCode == 1101) {
            viewModel?.startRecord(outputPath ?: "", resultCode, data)
        }
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // The requester and the view model are scoped to the activity, so without an activity both
        // stay null and later calls through them are skipped.
        fragment.activity?.let {
            permissionRequester = RxPermissions(it)
            viewModel = ViewModelProviders.of(it)[ScreenRecordViewModel::class.java]
        }

        viewModel?.statusCode?.observe(fragment, Observer {
            // Only status 0 shows and starts the timer view; other values are ignored here.
            if (it != null && it == 0) {
                smallView?.start()
                smallView?.visibility = View.VISIBLE
                ToastUtil.showShort(R.string.recording_start_tip)
            }
        })
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Releases the manager and drops both registrations made in initViews, so no further
        // events or recorder callbacks reach this container.
        ScreenRecordManager.getInstance().release()
        EventBusUtil.unregisterIfPresent(this)
        ScreenRecordManager.getInstance().unregisterListener(this)
    }

    override fun unload() {
        super.unload()
        // Stops only an active recording; nothing is done when idle.
        if (ScreenRecordManager.getInstance().isRecording) {
            ScreenRecordManager.getInstance().stopRecorder()
        }
    }
}
