/*
 * Shared view and utility helpers: failure-tolerant string formatting, a numeric-string check,
 * same-day comparison of millisecond timestamps, a guarded DialogFragment show, outline-based
 * corner clipping, a debounced click listener and one-call dialog window setup. Each function
 * stands alone, and the corner helpers differ only in the rectangle they give the outline.
 */
package com.dallevex.nimo.commons.utils

import android.annotation.TargetApi
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * A null format returns null, and a failing format prints the stack trace and returns the raw
 * pattern, e.g. formatHelp("%d", "x") returns "%d" while formatHelp("%d", 3) returns "3".
 */
fun formatHelp(format: String?, vararg args: Any?): String? {
    try {
        if (format != null) {
            return String.format(format, *args)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return format
}

fun isNums(str: String?): Boolean {
    if (str.isNullOrEmpty()) return false
    // Optional minus, digits, optional dot, optional digits: "-12.5" and "3." match, while ".5",
    // "+1" and "1e3" do not.
    val pattern: Pattern = Pattern.compile("-?[0-9]+\\.?[0-9]*")
    val isNum: Matcher = pattern.matcher(str)
    return isNum.matches()
}


/**
 * 两个时间戳是否在同一天
 * @param sourceTimeMills 待判断的时间戳，单位 ms
 * @param timeMills 参照的时间戳，单位 ms
 * @return true 同一天 false 不是同一天
 */
fun isSameDayMilliSeconds(sourceTimeMills: Long, timeMills: Long): Boolean {
    // Both calendars use the default time zone, so day boundaries are local; comparing year too
    // keeps the same day-of-year in different years apart.
    val calDateA = Calendar.getInstance()
    calDateA.timeInMillis = sourceTimeMills
    val calDateB = Calendar.getInstance()
    calDateB.timeInMillis = timeMills
    return calDateB.get(Calendar.DAY_OF_YEAR) == calDateA.get(Calendar.DAY_OF_YEAR) &&
            calDateB.get(Calendar.YEAR) == calDateA.get(Calendar.YEAR)
}


/**
 * 判断传入的时间是否在当天
 */
fun isTodayWithMilliSeconds(timeMills: Long): Boolean {
    return isSameDayMilliSeconds(timeMills, System.currentTimeMillis())
}

/**
 * dialogFragment在有对应state保存的时候show会崩溃
 * 封装一个扩展，来满足快速判断
 */
fun DialogFragment.safeShow(manager: FragmentManager?, tag: String) {

    // With a null manager or already-saved state the dialog is silently not shown.
    if (manager != null && !manager.isStateSaved) {
        this.show(manager, tag)
    }
}

fun View.setCornerAfterLollipop(radius: Int){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // A non-positive radius leaves outline and clipping unchanged. The outline is the view's
        // own size at its origin, e.g. a 200x100 view with radius 16 gets Rect(0,0,200,100), so
        // all four corners are rounded.
        if (radius > 0) {
            this.outlineProvider = object : ViewOutlineProvider() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun getOutline(view: View, outline: Outline) {
                    val rect = Rect()
                    view.getDrawingRect(rect)
                    outline.setRoundRect(
                        Rect(0, 0, rect.right - rect.left - 0, rect.bottom - rect.top - 0),
                        radius.toFloat()
                    )
                }
            }
            this.setClipToOutline(true)
        }
    }
}

fun View.setCornerAfterLollipopBottom(radius: Int){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        if (radius > 0) {
            this.outlineProvider = object : ViewOutlineProvider() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun getOutline(view: View, outline: Outline) {
                    val rect = Rect()
                    view.getDrawingRect(rect)
                    // The outline starts radius pixels above the view, so the top corners fall
                    // outside it and only the bottom ones appear rounded: radius 16 on 200x100
                    // gives Rect(0,-16,200,100).
                    outline.setRoundRect(
                        Rect(0, 0 - radius, rect.right - rect.left - 0, rect.bottom - rect.top - 0),
                        radius.toFloat()
                    )
                }
            }
            this.setClipToOutline(true)
        }
    }
}

fun View.setCornerAfterLollipopTop(radius: Int){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        if (radius > 0) {
            this.outlineProvider = object : ViewOutlineProvider() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun getOutline(view: View, outline: Outline) {
                    val rect = Rect()
                    view.getDrawingRect(rect)
                    // Same rectangle as setCornerAfterLollipop, so all four corners are rounded.
                    outline.setRoundRect(
                        Rect(
                            0, 0, rect.right - rect.left, rect.bottom - rect.top
                        ), radius.toFloat()
                    )
                }
            }
            this.setClipToOutline(true)
        }
    }
}

/**
 * 区别于setCornerAfterLollipopTop，轮廓底部多延伸radius，只有顶部显示圆角
 */
fun View.setCornerAfterLollipopTopNew(radius: Int){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // Unlike the other corner helpers, radius 0 still installs the outline and clips with
        // square corners.
        if (radius >= 0) {
            this.outlineProvider = object : ViewOutlineProvider() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun getOutline(view: View, outline: Outline) {
                    val rect = Rect()
                    view.getDrawingRect(rect)
                    val bottom = rect.bottom - rect.top
                    // Radius 16 on a 200x100 view gives Rect(0,0,200,116).
                    outline.setRoundRect(
                        Rect(
                            0, 0, rect.right - rect.left, bottom + radius
                        ), radius.toFloat()
                    )
                }
            }
            this.setClipToOutline(true)
        }
    }
}


/**
 * 对原始点击事件，进行扩展，支持添加防抖的能力
 */
inline fun View.setOnDebounceClickListener(interval: Long = 500L, crossinline listener: (v: View?) -> Unit) {
    // The listener is crossinline because it runs inside the anonymous OnDebounceClickListener,
    // where non-local returns are not allowed; interval is handed to that class unchanged.
    this.setOnClickListener(object : OnDebounceClickListener(interval) {
        override fun onRealClick(v: View?) {
            listener.invoke(v)
        }
    })
}

/**
 * 窗口的扩展方法，主要是方便dialog的创建
 * @param dimAmount 背景灰度
 * @param gravity 位置
 * @param windowAnimations 动画 id
 * @param fullScreen 是否是全屏
 */
@JvmOverloads
inline fun Window.transformParams(dimAmount: Float? = null, gravity: Int? = null, width: Int? = null, height: Int? = null, windowAnimations: Int? = null, fullScreen: Boolean? = null) {
    // Null arguments fall back to dim 0.5, centered and wrap-content, and a null windowAnimations
    // keeps the current value; nothing changes when attributes is null.
    attributes?.apply {
        this.dimAmount = dimAmount ?: 0.5f
        this.gravity = gravity ?: Gravity.CENTER
        this.width = width ?: WindowManager.LayoutParams.WRAP_CONTENT
        this.height = height ?: WindowManager.LayoutParams.WRAP_CONTENT
        windowAnimations?.let { this.windowAnimations = it }
        // setBackgroundDrawable and addFlags resolve to the Window, not the LayoutParams receiver;
        // the window background becomes transparent.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Writing the modified params back is what applies them to the window.
        attributes = this
        if (fullScreen == true) {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.apply {
                // The fullscreen bits are OR-ed into the existing system UI flags so other bits
                // stay set.
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }

}
