/*
 * Shows a notice that a paid live room was stopped, with a confirm button, a close button whose
 * label depends on forceClose, and an mm:ss countdown that starts from durationMillis. Both
 * buttons dismiss first and then tell the listener. The countdown is an Rx interval that updates
 * the text on the main thread, and dismiss disposes it so no tick reaches the view after the
 * dialog closes.
 */
package com.dallevex.nimogameassist.drabetia.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 付费直播间被终止对话框
 **/
class PayRoomStopDialog(
    context: Context,
    dialogInfo: DialogManager.DialogParams<Any?>,
    private val listener: OnPayLiveStopListener?,
    private val durationMillis: Long,
    private val forceClose: Boolean
) : BaseDialog<Any?>(context, R.style.br_commonDialog, dialogInfo) {
    private lateinit var mBtnDone: Button
    private lateinit var mTvTime: TextView
    private lateinit var mBtnClose: TextView
    /**
     * Kept so dismiss can cancel the running countdown.
     */
    private var countDownDisposable: Disposable? = null

    var timeFormat = SimpleDateFormat("mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        private set

    override fun onCreate2() {
        super.onCreate2()
        setContentView(R.layout.ll_dialog_pay_live_stop)

        mBtnDone = findViewById(R.id.btn_msg_dialog_confirm)
        mTvTime = findViewById(R.id.tv_stop_time)
        mBtnClose = findViewById(R.id.tv_force_close)
        if (forceClose) {
            mBtnClose.text = ResourceUtil.getString(getContext(), R.string.ll_pay_live_stop_dialog_close_force)
        } else {
            mBtnClose.text = ResourceUtil.getString(getContext(), R.string.ll_pay_live_stop_dialog_close_normal)
        }

        // Dismissing first stops the countdown before the listener runs.
        mBtnDone.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
        mBtnClose.setOnClickListener {
            dismiss()
            listener?.onClose()
        }

        // The starting time is shown at once, even when durationMillis is zero or less and no
        // countdown runs.
        mTvTime.text = formatTime(durationMillis)

        beginCountDown()
    }

    private fun beginCountDown() {
        if (durationMillis > 0) {
            // Emits 0 up to durationMillis/1000 once per second with no initial delay; for
            // example, 5500 ms gives a count of 6 with ticks 0..5, showing 00:05 down to 00:00.
            countDownDisposable = Observable.intervalRange(0, durationMillis / 1000 + 1, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // When durationMillis is an exact multiple of 1000, the last tick lands on
                        // the boundary; for example, 5000 ms at tick 5 takes the else branch and
                        // shows 00:00.
                        if (durationMillis > it * 1000) {
                            mTvTime.text = formatTime(durationMillis - it * 1000)
                        } else {
                            mTvTime.text = formatTime(0)
                        }
                    })
        }
    }

    /**
     * Minutes are not wrapped, so 125000 ms gives "02:05" and 3600000 ms gives "60:00".
     */
    private fun formatTime(millis: Long): String =
        String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60)

    override fun dismiss() {
        // Disposing before super.dismiss stops later ticks from writing to the closed dialog's
        // views.
        countDownDisposable?.dispose()
        super.dismiss()
    }
}
