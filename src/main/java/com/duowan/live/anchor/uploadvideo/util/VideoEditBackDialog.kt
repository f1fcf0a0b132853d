/*
 * Shows a bottom-anchored quit dialog for video editing and passes its button taps to a listener.
 * showDialog stores the listener, replaces any earlier dialog, inflates the layout and hides the
 * save-and-quit button in quit-only mode. onClick dismisses the dialog, calls the listener method
 * for the tapped button, then dismissDialog drops both references.
 */
package com.duowan.live.anchor.uploadvideo.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import com.duowan.auk.ArkValue
import com.duowan.live.anchor.videoedit.impl.R

/**
 * Serves as the click listener for all three buttons and tells them apart by view id.
 */
class VideoEditBackDialog : View.OnClickListener {
    private var dialog: Dialog? = null
    private var quitListener: OnQuitBtnClickListener? = null
    fun dismissDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
        // Cleared even when the dialog is not showing, so later calls find no dialog and no
        // listener.
        dialog = null
        quitListener = null
    }

    fun showDialog(activity: Context, isQuitOnly: Boolean, listener: OnQuitBtnClickListener?) {
        quitListener = listener
        // A dialog left from an earlier call is dismissed, so only one is kept at a time.
        if (null != dialog) {
            dialog!!.dismiss()
        }
        dialog = Dialog(activity, R.style.VecustomDialog)
        val inflater = LayoutInflater.from(activity)
        val dialogView = inflater.inflate(R.layout.ve_dialog_quit, null)
        val cancelBtn = dialogView.findViewById<View>(R.id.ve_cancel_btn) as Button
        val saveQuitBtn = dialogView.findViewById<View>(R.id.ve_quit_save_btn) as Button
        val quitBtn = dialogView.findViewById<View>(R.id.ve_quit_btn) as Button
        // GONE means the hidden save button takes no space; the quit button then gets the
        // quit-only label.
        if (isQuitOnly) {
            saveQuitBtn.visibility = View.GONE
            quitBtn?.text = ArkValue.gContext.getString(R.string.ve_quit_only)
        } else {
            quitBtn?.text = ArkValue.gContext.getString(R.string.ve_quit)
        }
        cancelBtn.text = ArkValue.gContext.getString(R.string.ve_cancel)
        cancelBtn.setOnClickListener(this)
        saveQuitBtn.setOnClickListener(this)
        quitBtn.setOnClickListener(this)
        dialog?.setContentView(dialogView)
        // Back press or an outside touch closes the dialog without calling any listener method and
        // leaves quitListener set.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()

        // Attributes are read after show() and written back so the window spans the full width,
        // sits at the bottom and slides in and out.
        val dialogWindow = dialog!!.window
        val lp = dialogWindow?.attributes
        if (null != lp) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            lp.windowAnimations = R.style.ve_anim_bottom_slide_inout
            dialog?.window?.attributes = lp
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // Each branch dismisses, then notifies, then clears references; taps on any other id do
        // nothing.
        if (id == R.id.ve_cancel_btn) {
            dialog?.dismiss()
            quitListener?.onCancelClick(v)
            dismissDialog()
        } else if (id == R.id.ve_quit_save_btn) {
            dialog?.dismiss()
            quitListener?.onSaveQuitClick(v)
            dismissDialog()
        } else if (id == R.id.ve_quit_btn) {
            dialog?.dismiss()
            quitListener?.onQuitClick(v)
            dismissDialog()
        }
    }

    interface OnQuitBtnClickListener {
        fun onCancelClick(view: View)
        fun onSaveQuitClick(view: View)
        fun onQuitClick(view: View)
    }
}
