/*
 * Single-method callback that receives a shown flag and a height when the keyboard state changes.
 */
package com.dallevex.nimogameassist.utils.keyboard;

import kotlin.Metadata;

/**
 * @ClassName KeyboardStateListener
 * @Description 键盘状态监听回调
 */
@Metadata
public interface KeyboardStateListener {
    void onKeyboardStateChanged(boolean isShow, int height);
}
