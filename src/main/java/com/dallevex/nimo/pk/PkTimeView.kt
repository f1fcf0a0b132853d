/*
 * Shows a PK countdown bar made of an icon, a progress view and a time label. Values can be set
 * directly, or timeDuration can run a one-second Rx countdown that writes mm:ss text and the
 * fraction of time left to the progress view on the main thread. The subscription is held in
 * timerDisposable, which cancelCountDown disposes. updatePKSkin changes the icon, background and
 * progress color without touching the timer.
 */
package com.dallevex.nimo.pk

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dallevex.nimo.component.buss_views.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers

class PkTimeView : LinearLayout {
    private lateinit var ivPk: ImageView
    private lateinit var tvTime: TextView
    private var mCurrentPkTimeSeconds: Long = 0
    /**
     * This is the denominator for the progress fraction. A call with isRelease true leaves it
     * unchanged, so the earlier total stays in use.
     */
    private var mTotalPkTimeSeconds: Int = 0
    private var timerDisposable: Disposable? = null
    private lateinit var timeProgress: PKProgressView

    constructor(context: Context?) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs, defStyle)
    }

    private fun init(context: Context?, attrs: AttributeSet?, defStyle: Int) {
        inflate(context, R.layout.show_pk_time, this)
        ivPk = findViewById(R.id.iv_pk)
        timeProgress = findViewById(R.id.pk_time_progress)
        tvTime = findViewById(R.id.txt_time)
    }

    /**
     * 取消计时器，如果调用了timeDuration计时的话一定要在合适宜时的地方调用此方法以取消定时器，防止资源泄露还有别的问题
     */
    fun cancelCountDown() {
        // The null check covers the case where timeDuration was never called.
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable!!.dispose()
        }
    }

    /**
     * 根据百分比设置进度条的进度
     *
     * @param percent 需要设置的百分比
     */
    fun setProgress(percent: Float) {
        timeProgress.setProgress(percent)
    }

    /**
     * 设置中间的文字显示
     */
    fun setTimeText(content: String?) {
        tvTime.setText(content)
    }


    /**
     * Any running countdown is cancelled first, so only one timer writes to the view. For example,
     * with an earlier total of 300 and a later call of (120, true), the first tick shows 02:00 and
     * progress 0.4.
     */
    fun timeDuration(totalSecond: Int, isRelease: Boolean) {
        //没有释放的话取消计时器
        cancelCountDown()
        if (!isRelease) {
            mTotalPkTimeSeconds = totalSecond
        }
        timeProgress.setProgress(0f)
        // interval emits 0, 1, 2… starting at once and then every second. take(totalSecond + 1)
        // and the map turn this into totalSecond down to 0, so 3 gives 3, 2, 1, 0.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take((totalSecond + 1).toLong())
            .map { aLong: Long -> totalSecond - aLong }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    timerDisposable = d
                }

                //时间改变的时候改变progresss的百分比,还有设置文字的显示
                override fun onNext(second: Long) {
                    val min = StringBuilder()
                    val sec = StringBuilder()
                    //获取分钟数
                    val rolMin = (second / 60).toInt()
                    //获取秒数
                    val rolSecond = (second % 60).toInt()
                    // Each part is padded to two digits. For example, 65 seconds gives rolMin 1
                    // and rolSecond 5, which shows as "01:05". Minutes above 99 print with more
                    // digits.
                    if (rolMin < 10) {
                        min.append(0)
                    }
                    min.append(rolMin)
                    if (rolSecond < 10) {
                        sec.append(0)
                    }
                    sec.append(rolSecond)
                    tvTime.setText(min.toString() + ":" + sec)
                    mCurrentPkTimeSeconds = second
                    // This guard skips the progress update while no total is stored, such as on a
                    // first call with isRelease true, so there is no division by zero.
                    if (mTotalPkTimeSeconds > 0) {
                        timeProgress.setProgress(second * 1.0f / mTotalPkTimeSeconds)
                    }
                    //如果秒数等于0的话释放定时器
                    if (second == 0L) {
                        // Zero is the last value the stream can emit, so the subscription is
                        // disposed here as the countdown ends.
                        timerDisposable!!.dispose()
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    cancelCountDown()
                }
            })
    }


    /**
     * isTeam takes precedence. isBoom only picks the team icon, and isQualifying and isKing only
     * matter for non-team PKs.
     */
    fun updatePKSkin(isQualifying: Boolean, isKing: Boolean, isTeam: Boolean, isBoom: Boolean) {
        if (isTeam) {
            ivPk.setImageResource(if (isBoom) R.drawable.ic_pk_boom else R.drawable.icon_pk_team)
            setBackgroundResource(R.drawable.bg_team_pk_time)
            timeProgress.setSecondPbColor(resources.getColor(R.color.white))
        } else {
            if (isQualifying) {
                ivPk.setImageResource(if (isKing) R.drawable.icon_pk_qualifying_king else R.drawable.icon_pk_qualifying)
                setBackgroundResource(if (isKing) R.drawable.bg_pk_time_king else R.drawable.bg_pk_time)
                timeProgress.setSecondPbColor(resources.getColor(if (isKing) R.color.color_FEC446 else R.color.white))
            } else {
                ivPk.setImageResource(R.drawable.icon_pk)
                setBackgroundResource(R.drawable.bg_pk_time)
                timeProgress.setSecondPbColor(resources.getColor(R.color.white))
            }
        }
    }

}
