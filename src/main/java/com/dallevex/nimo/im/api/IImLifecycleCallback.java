package com.dallevex.nimo.im.api;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * The host app's hooks into the message screens' lifecycle.
 */
public interface IImLifecycleCallback {

    void onCreate(@Nullable Activity activity);

    void onDestroy();

    void onFirstUserVisible();

    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
}
