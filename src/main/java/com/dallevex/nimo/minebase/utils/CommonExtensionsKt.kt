/*
 * Shared top-level helpers: string formatting and a numeric check, same-day comparison of
 * millisecond timestamps, guarded DialogFragment showing, outline-based corner rounding, debounced
 * click wiring and one-call setup of dialog window parameters. They hold no shared state, and
 * isTodayWithMilliSeconds is the only one that calls another, passing the current time into
 * isSameDayMilliSeconds.
 */
@file:JvmName("CommonExtensionsKt")

package com.dallevex.nimo.minebase.utils

import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import com.dallevex.nimo.commons.utils.OnDebounceClickListener
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import java.util.regex.Pattern

/**
 * 通用扩展方法 公共方法尽量写在这里面，扩展方法要注明目标对象类型
 *
 */
/**
 * 格式化字符串，比如格式化输出日期
 */
fun formatHelp(format: String?, vararg args: Any?): String? {
    // A null format gives null; a format that String.format rejects gives back the unformatted
    // pattern, so callers still get text.
    return try {
        format?.run {
            String.format(this, *args)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        format
    }
}

/**
 * 判断是否为数字
 */
fun String?.isNums(): Boolean {
    // Allows an optional leading minus, at least one digit, then an optional dot and digits: "12",
    // "-3.5" and "7." match, but ".5" and "1e3" do not.
    return this.isNullOrEmpty().not() && Pattern.compile("-?[0-9]+\\.?[0-9]*").matcher(this).matches()
}

/**
 * 比较两个时间戳是否为同一天
 *
 * @param dateMillis1 时间一，毫秒数
 * @param dateMillis2 时间二，毫秒数
 * @return 比较结果
 */
fun isSameDayMilliSeconds(dateMillis1: Long, dateMillis2: Long): Boolean {
    val cal1 = Calendar.getInstance()
    cal1.timeInMillis = dateMillis1
    val cal2 = Calendar.getInstance()
    cal2.timeInMillis = dateMillis2
    // Both calendars use the default time zone, so the result depends on the device zone; checking
    // the year too keeps the same day number in different years apart.
    return (cal2[Calendar.DAY_OF_YEAR] == cal1[Calendar.DAY_OF_YEAR]
            && cal2[Calendar.YEAR] == cal1[Calendar.YEAR])
}

/**
 * 判断给定的时间戳是否为今天
 *
 * @param dateMillis 毫秒数时间戳
 * @return 判断结果
 */
fun isTodayWithMilliSeconds(dateMillis: Long): Boolean {
    return isSameDayMilliSeconds(dateMillis, System.currentTimeMillis())
}

/**
 * 防止DialogFragment由于状态丢失导致crash
 */
fun DialogFragment.safeShow(manager: FragmentManager?, tag: String) {
    // When the manager is null or its state is already saved, nothing is shown and no error is
    // raised, so the caller gets no sign the dialog was skipped.
    if (manager != null && !manager.isStateSaved) {
        show(manager, tag)
    }
}

/**
 * 真正在5.0以上才会有效果的圆角如果低于5.0不设置圆角，默认为矩形或者正方形
 *
 * @param radius 圆角的大小
 */
fun View.setCornerAfterLollipop(radius: Int) {
    // A radius of zero or less leaves the view's existing outline provider and clipping unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        if (radius > 0) {
            this.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(
                    view: View,
                    outline: Outline
                ) {
                    val left = 0
                    val top = 0
                    val rect = Rect()
                    view.getDrawingRect(rect)
                    // The drawing rect includes scroll offsets, so subtracting left from right
                    // gives the width; the outline is always anchored at 0,0.
                    val right: Int = rect.right - rect.left - 0
                    val bottom: Int = rect.bottom - rect.top - 0
                    outline.setRoundRect(Rect(left, top, right, bottom), radius.toFloat())
                }
            }
            this.clipToOutline = true
        }
    }
}

/**
 * 真正在5.0以上才会有效果的圆角如果低于5.0不设置圆角，默认为矩形或者正方形
 *
 * @param radius 圆角的大小
 */
fun View.setCornerAfterLollipopBottom(radius: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        if (radius > 0) {
            this.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(
                    view: View,
                    outline: Outline
                ) {
                    val left = 0
                    // The top edge starts radius pixels above the view, so the rounded top corners
                    // fall outside it and only the bottom two corners appear rounded after
                    // clipping.
                    val top = 0 - radius
                    val rect = Rect()
                    view.getDrawingRect(rect)
                    val right: Int = rect.right - rect.left - 0
                    val bottom: Int = rect.bottom - rect.top - 0
                    outline.setRoundRect(Rect(left, top, right, bottom), radius.toFloat())
                }
            }
            this.clipToOutline = true
        }
    }
}

/**
 * 防抖点击
 *
 * @param debounceTime 防止重复点击时间间隔
 * @param listener     点击事件回调
 */
fun View.setOnDebounceClickListener(
    debounceTime: Long = 500,
    listener: (View) -> Unit
) {
    // The debounce timing is handled by OnDebounceClickListener; the lambda only receives the
    // clicks it forwards through onRealClick.
    this.setOnClickListener(object : OnDebounceClickListener(debounceTime) {
        override fun onRealClick(v: View) {
            listener(v)
        }
    })
}

@JvmOverloads
fun Window.transformParams(
    dimAmount: Float? = null,
    gravity: Int? = null,
    width: Int? = null,
    height: Int? = null,
    windowAnimations: Int? = null,
    isFullScreen: Boolean? = null
) {
    if (attributes != null) {
        // Each null argument writes a default rather than keeping the current value: dim 0.5,
        // centered gravity, and wrap-content width and height.
        attributes.dimAmount = dimAmount ?: 0.5f
        attributes.gravity = gravity ?: Gravity.CENTER
        attributes.width = width ?: ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.height = height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        // Animations are changed only when a value is given.
        windowAnimations?.let {
            attributes.windowAnimations = it
        }
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Assigning the attributes back through setAttributes makes the window apply the edits
        // made to the object above.
        attributes = attributes
        // Fullscreen flags are only added; passing false or null does not clear flags already set.
        if (isFullScreen == true) {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        }
    }
}
