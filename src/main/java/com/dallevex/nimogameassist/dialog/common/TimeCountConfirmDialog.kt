/*
 * Shows a confirm/cancel dialog whose cancel button counts down the remaining seconds, and which
 * reports a timeout and closes itself when time runs out. One Runnable, posted on the cancel
 * button, adds interval to the elapsed time on each tick and then either rewrites the label or
 * fires onTimeout. dismiss removes the pending Runnable, so no tick runs after the dialog closes.
 * Button clicks dismiss first and then notify the listener.
 */
package com.dallevex.nimogameassist.dialog.common

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogManager

class TimeCountConfirmDialog(
    context: Context,
    dialogInfo: DialogManager.DialogParams<Any>,
    private val msgText: String,
    private val confirmText: String,
    private val cancelText: String,
    private val timeoutMillis: Int,
    private val listener: OnUiDialogListener?
) : BaseDialog<Any>(context, R.style.br_commonDialog, dialogInfo) {

    private var tipText: TextView? = null
    private var cancelButton: Button? = null
    private var confirmButton: Button? = null
    private var tickRunnable: Runnable? = null

    /**
     * Elapsed milliseconds since the countdown started, advanced by interval on each tick.
     */
    private var millisSeconds: Long = 0
    /**
     * One tick per second, which matches the seconds shown in the label.
     */
    private var interval: Long = 1000

    private fun scheduleTick() {
        // Created once and reused, so removeCallbacks in dismiss targets the same instance as
        // every post.
        if (tickRunnable == null) {
            tickRunnable = Runnable { onTick() }
        }
        // If cancelButton was not found, nothing is posted and the countdown never starts.
        cancelButton?.postDelayed(tickRunnable, interval)
    }

    private fun onTick() {
        val countDownMillis = millisSeconds + interval
        millisSeconds = countDownMillis
        // The comparison is strictly greater. With timeoutMillis 3000, ticks at 1000, 2000 and
        // 3000 show 2s, 1s and 0s, and the tick at 4000 fires the timeout.
        if (countDownMillis > timeoutMillis) {
            // timeout stop runnable
            listener?.onTimeout()
            dismiss()
        } else {
            //update text
            val pastMillis = countDownMillis
            // Integer division rounds down. For example, a timeout of 2500 with 1000 elapsed shows
            // 1s.
            val currLeftSecond = (timeoutMillis - pastMillis) / 1000
            cancelButton?.text = "$cancelText ${currLeftSecond}s"

            //keep ticking
            cancelButton?.postDelayed(tickRunnable, interval)
        }
    }

    override fun onCreate2() {
        setContentView(R.layout.dialog_common_ui)
        val window = window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
        }
        tipText = findViewById(com.dallevex.nimo.card_impl.R.id.tv_tip)
        cancelButton = findViewById(R.id.two_btn_msg_dialog_cancle)
        confirmButton = findViewById(R.id.two_btn_msg_dialog_confirm)

        cancelButton?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
        tipText?.text = msgText
        confirmButton?.text = confirmText
        // The first label shows the full timeout, for example 5000 shows 5s, and the first tick
        // replaces it one interval later.
        cancelButton?.text = "$cancelText ${timeoutMillis / 1000}s"
        scheduleTick()
    }

    override fun dismiss() {
        super.dismiss()
        // Removes any pending tick, whether the dismiss came from a button, from onTick or from
        // outside.
        cancelButton?.removeCallbacks(tickRunnable)
    }


    override fun onClick(v: View) {
        // View instances are compared rather than ids.
        if (v == cancelButton) {
            // Dismissing first stops the countdown before the listener runs, so a timeout cannot
            // follow a cancel.
            dismiss()
            listener?.onCancel()
        } else if (v == confirmButton) {
            dismiss()
            listener?.onConfirm()
        }
    }

    interface OnUiDialogListener {
        fun onTimeout()
        fun onCancel()
        fun onConfirm()
    }
}
