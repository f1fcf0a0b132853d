/*
 * Full-width, wrap-content dialog that hosts an AnnouncementEditorView. Its submit button asks the
 * editor to save only when NLoginApi reports user info; otherwise it just logs. The click itself
 * never closes the dialog. Instead, the dialog is registered on the EventBus between onAttach and
 * onDetach and dismisses itself when an AnnounceEditorFinishEvent arrives on the main thread.
 */
package com.dallevex.nimogameassist.ui.appsetting.announcement

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.base.api.log.NLog
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.dialog.BaseDialogNew
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.appsetting.announcement.event.AnnounceEditorFinishEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主播编辑公告dialog
 */
class AnchorAnnouncementDialog : BaseDialogNew() {

    companion object {
        /**
         * Takes no arguments, so the dialog carries no state in from its caller.
         */
        fun newInstance(): AnchorAnnouncementDialog {
            return AnchorAnnouncementDialog()
        }
    }

    private var editorView: AnnouncementEditorView? = null
    private var submitButton: TextView? = null

    override fun getLayoutId() = R.layout.br_dialog_edit_announcement

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getWindowAnimations()= R.style.br_voteDialogAnim

    override fun initView() {
        findViewById<ConstraintLayout>(R.id.container).apply {
            // Sets the minimum height to 65% of the full screen height; for example, 2000 px gives
            // 1300.
            minHeight = (DisplayUtil.getFullHeight(App.get()) * 0.65).toInt()
        }
        editorView = findViewById<AnnouncementEditorView>(R.id.edit_view)

        // If tv_edit_ok is absent, the safe call skips the listener and submitButton stays null.
        submitButton = findViewById<TextView>(R.id.tv_edit_ok)?.apply {
                setOnClickListener {
                    if (!NLoginApi.hasUserInfo()) {
                        NLog.info(className, "no login")
                        return@setOnClickListener
                    }
                    // Saving is delegated entirely to the editor. Any finish event that results
                    // comes back through onEventMainThread.
                    editorView?.saveAnnouncement()
                }
            }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with unregisterIfPresent in onDetach, so events are received only while the
        // dialog is attached.
        EventBusUtil.registerIfAbsent(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBusUtil.unregisterIfPresent(this)
    }

    override fun isDialogCancelable() = true

    override fun isCanceledOnTouchOutside() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AnnounceEditorFinishEvent) {
        // Allows state loss, so dismissing does not throw if the event arrives after the host
        // state has been saved.
        dismissAllowingStateLoss()
    }

}
