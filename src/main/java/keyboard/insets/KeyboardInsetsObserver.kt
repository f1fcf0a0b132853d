/*
 * Tracks whether the soft keyboard is shown from the window insets delivered to one view. Each
 * insets pass computes the keyboard height above the system bars and compares visibility with the
 * last seen state. The listener is called only when that state flips, and the insets are then
 * dispatched as usual.
 */
package keyboard.insets

import android.view.View
import android.view.Window
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dallevex.nimogameassist.utils.keyboard.KeyboardStateListener
import app.log2.Logger2

/**
 * WindowInsets 键盘感知观察器。
 *
 * 通过 ViewCompat.setOnApplyWindowInsetsListener 监听 IME insets 变化,
 * 判断键盘开关,并通过 KeyboardStateListener 回调上报键盘高度。
 */
class KeyboardInsetsObserver {

    /**
     * Starts false, so insets that arrive while the keyboard is hidden trigger no callback.
     */
    private var keyboardVisible = false

    /**
     * 由 IME 是否可见判断键盘开关;状态变化时回调并记录日志。
     * 键盘高度为 IME insets 减去系统栏 insets 后的 bottom。
     */
    private fun onApplyInsets(listener: KeyboardStateListener?, attachedView: View, view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = compat.getInsets(WindowInsetsCompat.Type.ime())
        val isImeVisible = compat.isVisible(WindowInsetsCompat.Type.ime())
        // Subtracting the system bar insets keeps the navigation bar out of the height, and the
        // max with NONE clamps negative sides to 0. Example: IME bottom 900 and bar bottom 120
        // give 780.
        val keyboardInsets = Insets.max(Insets.subtract(imeInsets, systemBarsInsets), Insets.NONE)
        val imeHeight = if (isImeVisible) keyboardInsets.bottom else 0
        val newKeyboardVisible = isImeVisible
        if (keyboardVisible != newKeyboardVisible) {
            listener?.onKeyboardStateChanged(newKeyboardVisible, imeHeight)
            Logger2.D("KeyboardInsetsObserver", "keyboard ${if(isImeVisible) "open" else "close"},  imeHeight = $imeHeight")
        }
        keyboardVisible = newKeyboardVisible
        // Hands the insets on to the view's default handling, so padding and child dispatch still
        // happen.
        return ViewCompat.onApplyWindowInsets(attachedView, compat)
    }

    fun attach(view: View, listener: KeyboardStateListener?) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            onApplyInsets(listener, view, v, insets)
        }
    }

    /**
     * Listens on the root of the decor view, so the insets seen cover the whole window.
     */
    fun attachToWindow(window: Window, listener: KeyboardStateListener?) {
        val rootView = window.decorView.rootView
        attach(rootView, listener)
    }
}
