/*
 * Shows a lottery bag Lottie animation with a minute:second countdown, driven by updateStatus.
 * Each status picks an animation asset pair, and Running also starts an Rx countdown that ticks
 * once per second on the main thread and writes into tvCountDown through updateTime. The countdown
 * subscription and the animation are shared state: a new countdown or a Complete status disposes
 * the old ticker, and detaching from the window disposes it and stops the animation.
 */
package com.dallevex.nimo.lotterybag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dallevex.nimo.commons.utils.setGone
import com.dallevex.nimo.commons.utils.setVisible
import com.dallevex.nimo.component.buss_views.databinding.LayoutLottreryInteractiveBinding
import com.dallevex.nimo.utils.LogUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class LotteryInteractiveLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    FrameLayout(
        context,
        attr
    ) {

    private val binding = LayoutLottreryInteractiveBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Held so that a new countdown, a completion or a detach can dispose the previous ticker.
     */
    private var countDownDisposable: Disposable? = null

    fun getBagView(): View = binding.animLotteryInteractive

    /**
     * Minutes come from the whole duration, so they can exceed 59, while seconds come from the UTC
     * calendar field; e.g. 125000 ms gives 02:05 and 3700000 ms gives 61:40.
     */
    private fun getCountdownFormatTime(time: Long): String {
        val utc = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance(utc)
        calendar.timeInMillis = time

        val minutes = TimeUnit.MILLISECONDS.toMinutes(time)
        val minuteStr =
            if (minutes < 10) "0$minutes" else minutes.toString()

        val seconds = calendar[Calendar.SECOND]
        val secondStr =
            if (seconds < 10) "0$seconds" else seconds.toString()

        return String.format("%1\$s:%2\$s", minuteStr, secondStr)
    }

    var uiStatus: LotteryUiStatus? = null
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the ticker so it no longer writes into the detached view.
        countDownDisposable?.dispose()
        binding.animLotteryInteractive.removeAllAnimatorListeners()
        binding.animLotteryInteractive.cancelAnimation()
    }

    private fun playLottieAnim(dataPath: String, imagePath: String) {
        // The image folder is set before the animation so its images resolve from the matching
        // folder; a running animation is cancelled and the new one plays from the start.
        binding.animLotteryInteractive.imageAssetsFolder = imagePath
        binding.animLotteryInteractive.setAnimation(dataPath)
        if (binding.animLotteryInteractive.isAnimating) binding.animLotteryInteractive.cancelAnimation()
        binding.animLotteryInteractive.playAnimation()
    }

    private fun resetCountDownTime() {
        countDownDisposable?.dispose()
        // Zero hides the countdown text and sets it to 00:00.
        updateTime(0)
    }

    private fun startCountDown(time: Int) {
        countDownDisposable?.dispose()
        // interval emits 0, 1, 2, … starting at once; take(time + 1) keeps time + 1 values and map
        // counts them down, so time = 3 shows 3, 2, 1, 0, and the last tick hides the text.
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(time + 1L)
            .map { time - it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { second: Long -> updateTime(second) },
                { e: Throwable -> LogUtil.e(TAG, "startCountDown error: e=$e") }
            )
    }

    private fun updateTime(time: Long) {
        if (time > 0) {
            binding.tvCountDown.setVisible()
        } else {
            binding.tvCountDown.setGone()
        }
        // Converts seconds to milliseconds for formatting.
        val timeFormat = getCountdownFormatTime(time * 1000)
        binding.tvCountDown.text = timeFormat
    }

    fun updateStatus(status: LotteryUiStatus) {
        // Stored first so the latest status can be read whichever branch runs.
        uiStatus = status
        if (status is LotteryUiStatus.NoActivity) {
            binding.animLotteryInteractive.cancelAnimation()
        } else if (status is LotteryUiStatus.Running) {
            startCountDown(status.time)
            playLottieAnim(LOTTIE_RUNNING_DATA, LOTTIE_RUNNING_IMAGE)
        } else if (status is LotteryUiStatus.Complete) {
            resetCountDownTime()
            playLottieAnim(LOTTIE_COMPLETE_DATA, LOTTIE_COMPLETE_IMAGE)
        } else if (status is LotteryUiStatus.Finish) {
            playLottieAnim(LOTTIE_FINISH_DATA, LOTTIE_FINISH_IMAGE)
        }
    }

    companion object {
        const val TAG = "LotteryInteractiveLayout"

        const val LOTTIE_RUNNING_DATA = "anim/lottery_interactive/idle/data.json"
        const val LOTTIE_RUNNING_IMAGE = "anim/lottery_interactive/idle/images"

        const val LOTTIE_COMPLETE_DATA = "anim/lottery_interactive/opening/data.json"
        const val LOTTIE_COMPLETE_IMAGE = "anim/lottery_interactive/opening/images"

        const val LOTTIE_FINISH_DATA = "anim/lottery_interactive/opened/data.json"
        const val LOTTIE_FINISH_IMAGE = "anim/lottery_interactive/opened/images"
    }
}
