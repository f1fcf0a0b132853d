/*
 * Callback that is given the Toast involved whenever a bad-token failure is caught.
 */
package com.dallevex.nimo.utils.toast;

import android.widget.Toast;

import androidx.annotation.NonNull;

/**
 * 作用：时刻监听是否发生了 BadTokenException
 */
public interface BadTokenListener {

    void onBadTokenCaught(@NonNull Toast toast);
}
