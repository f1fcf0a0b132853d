/*
 * Shows a daily level as a compound view with a label, an icon, a task progress bar and two
 * short-lived messages: a level-up notice with a shine sweep, and a hint about the next level.
 * Callers push state through four update methods. Two of them only refresh the label, progress and
 * icon. `updateLevel` also shows the level-up notice and starts the shine. `updateLevelPreNext`
 * shows the hint for three seconds. The shine animator is cached in `slashAnimatorSet`, and its
 * end and cancel listeners hide the notice and the shine layer again. The host should call
 * `livingShowInfoFragmentDestroy` on teardown to drop the pending hint runnable and stop a running
 * shine.
 */
package com.dallevex.nimo.living_room.ui.widget.show.daily

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.commons.utils.setCornerAfterLollipop
import com.dallevex.live.common.ui.MarqueeTextView
import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils

class DailyLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These child references are null until `initView` runs; they are filled from the inflated
     * layout.
     */
    private var icon: ImageView? = null
    private var levelText: TextView? = null
    private var progressView: TaskProgressView? = null
    private var view: View? = null
    private var levelLayout: ConstraintLayout? = null
    private var updateText: MarqueeTextView? = null
    private var preUpdateText: MarqueeTextView? = null
    private var splashLayout: FrameLayout? = null
    private var splashView: ImageView? = null

    /**
     * Hides the next-level hint. `updateLevelPreNext` posts it with a 3000 ms delay, and
     * `livingShowInfoFragmentDestroy` removes it.
     */
    private var preUpdateTextRunnable: Runnable? = null

    /**
     * The distance the shine travels on X, resolved once when the view is built.
     */
    private val dp60 = ResourceUtils.getDimenInt(R.dimen.dp60).toFloat()

    private var nowLevel: String? = "";
    private var time = 1;

    /**
     * The cached shine animator. When it is null, the next `doSlashAnimation` builds a new one;
     * `updateLevel` and the destroy method set it back to null after cancelling.
     */
    private var slashAnimatorSet: ObjectAnimator? = null


    init {
        initView()
    }

    /**
     * Makes the shine layer and the update notice visible before starting the animation; the
     * animator's listener hides both when it stops.
     */
    private fun doSlashAnimation(){
        splashLayout?.visibility = View.VISIBLE
        updateText?.visibility = View.VISIBLE

        kotlin.runCatching {
            when {
                // Android 6.0 and below always builds a fresh animator
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.M -> {
                    slashAnimatorSet = doSplashNew()

                    LogUtil.i(TAG,"$TAG : doSlashAnimation 0 android6")
                    slashAnimatorSet?.start()
                }
                // On newer API levels only the first call builds the animator; later calls restart
                // the same instance, which keeps its listeners.
                slashAnimatorSet == null -> {
                    slashAnimatorSet = doSplashNew()

                    LogUtil.i(TAG,"$TAG : doSlashAnimation 1")
                    slashAnimatorSet?.start()
                }
                else -> {
                    LogUtil.i(TAG,"$TAG : doSlashAnimation 2")
                    slashAnimatorSet?.start()
                }
            }
        }.onFailure {
            LogUtil.i(TAG,"$TAG : doSlashAnimation error")
            it. printStackTrace()
        }

    }


    @SuppressLint("ObjectAnimatorBinding")
    private fun doSplashNew(): ObjectAnimator{
        // Each pass moves 0 → `dp60` over 1000 ms, slowing down. `repeatCount` 3 gives four
        // passes, about 4 s in total.
        var flowLight = ObjectAnimator.ofFloat(splashView, "translationX", 0f, (dp60)).apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            splashView?.background = ResourceUtils.getDrawable(R.drawable.daily_shine)
            repeatCount = 3
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // End and cancel both reset the views. On cancel, Android calls
                // `onAnimationCancel` and then `onAnimationEnd`, so the reset runs twice, which is
                // harmless because it only hides views.
                override fun onAnimationEnd(animation: Animator) {
                    LogUtil.i(TAG,"$TAG : onAnimationEnd reset")
                    resetUpdateView()
                }

                override fun onAnimationCancel(animation: Animator) {
                    LogUtil.i(TAG,"$TAG : onAnimationCancel reset")
                    resetUpdateView()
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
        }
        return flowLight;
    }


    private fun initView() {
        // Passing `this` as the root attaches the layout to this view and returns this view, so
        // the lookups below search its children.
        val view = inflate(context, R.layout.daily_level_layout, this)
        this.view = view
        icon = view?.findViewById(R.id.level_icon)
        levelLayout = view?.findViewById(R.id.level_layout)
        levelText = view?.findViewById(R.id.level_text)
        progressView = view?.findViewById(R.id.task_progress_view)
        updateText = view?.findViewById(R.id.update_text)
        preUpdateText = view?.findViewById(R.id.pre_update_text)
        splashLayout = view?.findViewById(R.id.splash_layout)
        splashView = view?.findViewById(R.id.splash_view)
        // Rounds the level block's corners with a 10 dp radius.
        levelLayout?.run {
            setCornerAfterLollipop(DensityUtil.dip2px(context, 10f))
        }

        preUpdateTextRunnable = Runnable {

            LogUtil.i(TAG,"$TAG : initView updateTextRunnable")

            kotlin.runCatching {
                preUpdateText?.visibility = View.GONE
            }.onFailure {

                LogUtil.i(TAG,"$TAG : updateTextRunnable error")
            }
        }

    }

    /**
     * Hides only the update notice and the shine layer; the label, icon and progress stay as they
     * are.
     */
    private fun resetUpdateView(){
        time = 1
        updateText?.visibility = View.GONE
        splashLayout?.visibility = View.GONE
    }

    /**
     * Checks in priority order: if the update notice and the hint are both visible, it returns
     * "update". It returns an empty string when none of the three is visible.
     */
    fun getStatus():String{

        return if(updateText?.visibility == View.VISIBLE){
            "update"
        }else if(preUpdateText?.visibility == View.VISIBLE){
            "gaptips"
        }else if(levelText?.visibility == View.VISIBLE){
            "task"
        }else{
            ""
        }


    }

    fun livingShowInfoFragmentDestroy() {
        // Inside `run`, `this` is the runnable, and `removeCallbacks` is this view's method, so
        // the queued hide of the hint is dropped.
        preUpdateTextRunnable?.run {
            kotlin.runCatching {
                removeCallbacks(this)
            }
        }

        LogUtil.i(TAG,"$TAG : livingShowInfoFragmentDestroy")

        slashAnimatorSet?.run {
            kotlin.runCatching {
               // The animator is cancelled only while it runs; an idle animator stays cached.
               // Cancelling before `removeAllListeners` lets the listener's reset fire too.
               if(this.isRunning){
                   slashAnimatorSet?.cancel()
                   slashAnimatorSet?.removeAllListeners()
                   slashAnimatorSet = null
                   LogUtil.i(TAG,"$TAG : livingShowInfoFragmentDestroy isRunning")
                   resetUpdateView()
               }
            }
        }
    }


    /**
     * Refreshes the label, progress and icon without touching the notice, the hint or the
     * animation.
     */
    fun setLevelFromRsp(
        nowLevel: String?,
        process: Float,
        drawable: Drawable?,
        invalidTaskProgress: Int
    ) {

        LogUtil.d(TAG,"$TAG : setLevelFromRsp nowLevel: $nowLevel, process: $process")

        this.nowLevel = nowLevel

        kotlin.runCatching {
            levelText?.text = nowLevel ?: ""
        }

        progressView?.updateProgress(process, invalidTaskProgress)

        kotlin.runCatching {
            // A null drawable leaves the previous icon in place.
            if(drawable != null){
                icon?.background = drawable
            }
        }


    }


    /**
     * Stops any running shine first, so the new level-up always starts from a freshly built
     * animator.
     */
    fun updateLevel(nowLevel: String?, process: Float, drawable: Drawable?, invalidTaskProgress: Int,splashBg: Drawable?) {

        if(slashAnimatorSet?.isRunning() == true){
            slashAnimatorSet?.cancel()
            slashAnimatorSet?.removeAllListeners()
            slashAnimatorSet = null
            LogUtil.d(TAG,"$TAG : updateLevel has animator level: $nowLevel， process: $process")
            resetUpdateView()
        }



        LogUtil.i(TAG,"$TAG : updateLevel level: $nowLevel， process: $process")

        this.nowLevel = nowLevel
        kotlin.runCatching {
            levelText?.text = nowLevel ?: ""
        }
        progressView?.updateProgress(process,invalidTaskProgress)
        kotlin.runCatching {
            updateText?.run {

                this.visibility = View.VISIBLE
                this.context?.getString(R.string.sunshine_task_update)?.let {
                    // The level is inserted into the format string; a null level becomes "".
                    this.text = String.format(it, nowLevel ?: "")
                }

            }
        }

        kotlin.runCatching {
            if(drawable != null){
                icon?.background = drawable
            }
        }

        // A null `splashBg` keeps the shine layer's previous background.
        splashBg?.run {
            splashLayout?.background = this;
        }

        kotlin.runCatching {
            // Hides the hint at once; a hide that is still queued will simply run on an already
            // hidden view.
            preUpdateText?.visibility = View.GONE
        }
        doSlashAnimation();
    }

    fun updateLevelPreNext(levelContent: String?, nextCumulTime: Long, nowTaskProgress: Float, drawable: Drawable?, i: Int) {
        // Acts only when the hint is hidden and no shine is running. Repeated calls within the 3 s
        // hint window, or during a level-up, are ignored, and the progress is not updated then.
        if(preUpdateText?.visibility == View.GONE && slashAnimatorSet?.isRunning() != true) {

            kotlin.runCatching {
                preUpdateText?.run {
                        visibility = View.VISIBLE
                        context?.run {
                            kotlin.runCatching {
                                // If formatting `nextCumulTime` fails, the error is swallowed; the
                                // hint still shows its previous text and is still scheduled to
                                // hide.
                                text = String.format(context.getString(R.string.sunshine_task_willfinish_tips), nextCumulTime)
                            }
                        }
                        // Queues the hide to run after 3000 ms.
                        postDelayed(preUpdateTextRunnable, 3000)
                }
            }


            progressView?.updateProgress(nowTaskProgress, i)
        }
    }

    /**
     * Same effect as `setLevelFromRsp`: it sets the label, progress and icon (when the icon
     * drawable is non-null), with no message or animation.
     */
    fun updateProcessLevel(focusConfig: String?, focusProgress: Float, drawable: Drawable?, invalidTaskProgress: Int) {
        LogUtil.d(TAG,"$TAG : updateProcess level: $focusConfig， process: $focusProgress")

        this.nowLevel = focusConfig

        levelText?.run {
            kotlin.runCatching {
                text = focusConfig ?: ""

            }
        }

        progressView?.updateProgress(focusProgress,invalidTaskProgress)

        kotlin.runCatching {
            if(drawable != null){
                icon?.background = drawable

            }
        }

    }


    companion object {
        const val TAG = "DailyLevelView"
    }

}
