package com.dallevex.nimogameassist.utils.keyboard;

import kotlin.h_2;

/**
 * @ClassName KeyboardStateListener
 * @Description 键盘状态监听回调
 */
@h_2
public interface KeyboardStateListener {
    void onKeyboardStateChanged(boolean isShow, int height);
}
