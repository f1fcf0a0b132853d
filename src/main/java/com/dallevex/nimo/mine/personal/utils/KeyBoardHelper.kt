/*
 * Reports whether the soft keyboard is open by watching layout changes of an activity's content
 * view. The constructor registers a global layout listener on android.R.id.content when the
 * activity is valid; on each layout pass the listener compares the window's visible bottom with
 * the screen height and reports OPEN or HIDE. destroy removes that listener and needs the activity
 * to still be valid to do so.
 */
package com.dallevex.nimo.mine.personal.utils

import android.app.Activity
import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil

import java.lang.ref.WeakReference

class KeyBoardHelper(activity: Activity?, percentageScreenHeight:Float, listener: IOnKeyBoardListener?) {

    interface IOnKeyBoardListener {
        fun onState(state: State)
    }

    enum class State {
        OPEN,
        HIDE
    }

    /**
     * Read once at construction from the application context and never refreshed.
     */
    private val screenHeight  = CommonUtil.getScreenHeight(ComponentFeatureManager.getApplicationContext())
    private var percentage   = percentageScreenHeight
    private var iOnKeyBoardListener : IOnKeyBoardListener? = listener
    /**
     * Runs on every layout pass, not only on keyboard changes, so the listener can receive the
     * same state many times in a row.
     */
    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (!CommonViewUtil.isInvalidActivity(activityReference?.get()) && listener != null) {
                val r = Rect()
                activityReference?.get()?.window?.decorView?.let {
                    // Example: with screenHeight 2000 and percentage 0.2, a visible bottom of 1500
                    // leaves 500 ≥ 400, so OPEN; a bottom of 1700 leaves 300, so HIDE.
                    it.getWindowVisibleDisplayFrame(r)
                    //判断可视区域高度与屏幕高度的差值是否大于屏幕高度的percentage来确定键盘状态
                    val open = screenHeight - r.bottom >= screenHeight * percentage
                    LogUtil.i("KeyBoardHelper", "KeyBoardHelper: isKeyBordShow: $open")
                    iOnKeyBoardListener?.onState(if (open) {
                        State.OPEN
                    }else{
                        State.HIDE
                    })

               }
            }
        }
    }

    /**
     * Held weakly so the helper doesn't keep the activity alive; stays null for an invalid
     * activity, in which case no listener is registered.
     */
    private var activityReference : WeakReference<Activity>? = null

    init {
        LogUtil.i("KeyBoardHelper", "KeyBoardHelper: init")
        if (!CommonViewUtil.isInvalidActivity(activity)) {
            activityReference = WeakReference(activity)
            val mChildOfContent: ViewGroup? = activityReference?.get()?.findViewById(android.R.id.content)
            mChildOfContent?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
            // A percentage outside (0, 1] falls back to 0.2, e.g. 0 or 1.5 both become 0.2.
            if(percentage <=0 || percentage > 1) percentage = 0.2f
        }
    }

    fun destroy() {
        // Once the activity is gone or invalid, the listener is not removed.
        if (CommonViewUtil.isInvalidActivity(activityReference?.get())) {
            return
        }
        val mChildOfContent: ViewGroup? = activityReference?.get()?.findViewById(android.R.id.content)
        mChildOfContent?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }
}
