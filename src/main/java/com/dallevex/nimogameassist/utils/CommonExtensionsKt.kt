/*
 * Extension helpers for Android UI and time checks: they set up dialog windows, tell whether
 * millisecond timestamps fall on the same calendar day, show a DialogFragment only when its
 * manager accepts it, and clip views to rounded outlines. They also check numeric strings, format
 * strings without throwing, and attach debounced click listeners. The functions share no state.
 * Each call works only on its receiver and its arguments.
 */
package com.dallevex.nimogameassist.utils

import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import java.util.regex.Pattern

/*
 * 描述：复合扩展函数工具类
 */

/**
 * 设置弹窗的样式，全屏时建议使用[isFullScreen]参数来做全屏样式的配置，不建议使用[gravity]参数
 */
@JvmOverloads
fun Window.transformParams(
    dimAmount: Float? = null,
    gravity: Int? = null,
    width: Int? = null,
    height: Int? = null,
    @StyleRes animStyle: Int? = null,
    isFullScreen: Boolean? = null
) {
    // When attributes is null the whole block is skipped, including the background change. Each
    // null argument falls back to a default: dim 0.5, centered, wrap-content width and height.
    attributes?.run {
        this.dimAmount = dimAmount ?: 0.5F
        this.gravity = gravity ?: Gravity.CENTER
        this.width = width ?: ViewGroup.LayoutParams.WRAP_CONTENT
        this.height = height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        // A null animStyle keeps the window's current animation instead of resetting it.
        animStyle?.let { windowAnimations = it }
        // Resolves to Window.setBackgroundDrawable. Color 0 is fully transparent, so only the
        // dialog's own content is drawn.
        setBackgroundDrawable(ColorDrawable(0))
        // Assigning the edited params back to the Window is what makes the window apply them.
        this@transformParams.attributes = this
        // Only true turns full screen on. Null or false leave any existing full-screen flags in
        // place.
        if (isFullScreen == true) {
            val flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
            addFlags(flags)

            decorView.let {
                // The new bits are ORed into the current value, so other system UI flags survive.
                var systemUiVisibility = it.systemUiVisibility
                //布局位于状态栏下方
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                //全屏
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN
                it.systemUiVisibility = systemUiVisibility
            }
        }
    }
}

/**
 * 判断毫秒级的时间戳是否是今天
 */
fun Long.isTodayWithMilliSeconds(): Boolean {
    // Delegates to isSameDayMilliSeconds with the current time.
    val currentTime: Long = System.currentTimeMillis()
    return isSameDayMilliSeconds(currentTime)
}

/**
 * 判断两个毫秒级的时间戳是否是同一天
 */
fun Long.isSameDayMilliSeconds(otherMilliSeconds: Long): Boolean {
    // Calendar.getInstance uses the default time zone, so "same day" depends on the device's zone.
    val calDateA = Calendar.getInstance()
    calDateA.timeInMillis = this

    val calDateB = Calendar.getInstance()
    calDateB.timeInMillis = otherMilliSeconds
    // Both day-of-year and year must match. For example, 1 January of two different years shares a
    // day number but fails the year check.
    return (calDateA.get(Calendar.DAY_OF_YEAR) == calDateB.get(Calendar.DAY_OF_YEAR) && calDateA.get(Calendar.YEAR) == calDateB.get(Calendar.YEAR))
}

/**
 * 安全展示 DialogFragment
 */
fun DialogFragment.safeShow(manager: FragmentManager?, tag: String) {
    // Showing after the manager has saved its state would commit a transaction it refuses. In that
    // case, or with a null manager, nothing is shown.
    if (manager != null && !manager.isStateSaved) {
        show(manager, tag)
    }
}

/**
 * On API 21 and above, with a positive radius, clips the view to a rectangle the size of its
 * drawing area with all four corners rounded. A radius of 0 or less leaves the outline untouched.
 */
fun View.setCornerAfterLollipop(radius: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        if (radius > 0) {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    val drawRect = Rect()
                    view.getDrawingRect(drawRect)
                    // Built at the origin with the drawing rect's width and height, so scroll
                    // offsets from getDrawingRect do not shift the outline.
                    val rect = Rect(
                        0,
                        0,
                        drawRect.right - drawRect.left - 0,
                        drawRect.bottom - drawRect.top - 0
                    )
                    outline.setRoundRect(rect, radius.toFloat())
                }
            }
            clipToOutline = true
        }
    }
}

/**
 * Builds the same full-size, all-corners-rounded outline as setCornerAfterLollipop.
 */
fun View.setCornerAfterLollipopTop(radius: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        if (radius > 0) {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    val drawRect = Rect()
                    view.getDrawingRect(drawRect)
                    val rect = Rect(
                        0,
                        0,
                        drawRect.right - drawRect.left,
                        drawRect.bottom - drawRect.top
                    )
                    outline.setRoundRect(rect, radius.toFloat())
                }
            }
            clipToOutline = true
        }
    }
}

fun View.setCornerAfterLollipopTopNew(radius: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        if (radius > 0) {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    val drawRect = Rect()
                    view.getDrawingRect(drawRect)
                    // The bottom edge is pushed radius pixels past the view, so the bottom rounded
                    // corners fall outside the drawn area and only the top corners show rounded.
                    // For a 200×100 view with radius 10 the rect is 0,0,200,110.
                    outline.setRoundRect(
                        Rect(
                            0,
                            0,
                            drawRect.right - drawRect.left,
                            drawRect.bottom - drawRect.top + radius
                        ),
                        radius.toFloat()
                    )
                }
            }
            clipToOutline = true
        }
    }
}

fun View.setCornerAfterLollipopBottom(radius: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        if (radius > 0) {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    val drawRect = Rect()
                    view.getDrawingRect(drawRect)
                    // The top edge is moved radius pixels above the view, so only the bottom
                    // corners appear rounded. With radius 10 the rect starts at y = -10.
                    val rect = Rect(
                        0,
                        0 - radius,
                        drawRect.right - drawRect.left - 0,
                        drawRect.bottom - drawRect.top - 0
                    )
                    outline.setRoundRect(rect, radius.toFloat())
                }
            }
            clipToOutline = true
        }
    }
}

/**
 * 通过正则表达式判断字符串是否是数字
 */
fun String?.isNums(): Boolean {
    // Null or empty input returns false without running the pattern.
    return if (isNullOrEmpty()) false
    else {
        // matches() needs the whole string to fit: an optional minus, at least one digit, and an
        // optional dot with more digits. "12", "-3.5" and "7." pass, while ".5", "+1" and "1e3"
        // fail.
        val pattern = Pattern.compile("-?[0-9]+\\.?[0-9]*")
        val isNum = pattern.matcher(this)
        isNum.matches()
    }
}

/**
 * String 的安全格式化
 * this : 给定的字符串
 * vararg args : 格式化参数
 */
fun String?.formatHelp(vararg args: Any?): String? {
    return try {
        // A null receiver is returned as null without formatting.
        if (this == null) this else String.format(this, *args)
    } catch (t: Throwable) {
        t.printStackTrace()
        // On any formatting failure, for example a format specifier with no matching argument, the
        // trace is printed and the raw template is returned.
        this
    }
}

/**
 * 带有防抖效果的点击扩展方法
 */
fun View.setOnDebounceClickListener(duration: Long = 500, listener: (View?) -> Unit) {
    // Each call installs a new listener with its own timer, replacing the view's previous click
    // listener.
    setOnClickListener(object : OnDebounceClickListener(duration) {
        override fun onRealClick(v: View?) = listener(v)
    })
}
