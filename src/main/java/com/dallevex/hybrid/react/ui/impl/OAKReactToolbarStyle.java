/*
 * Builds the toolbar style from launch intent extras: title, hideBar, barTranslucent and
 * hideShareButton, each flag false when absent, plus fixed values and the debuggable flag from
 * MTPApi.
 */
package com.dallevex.hybrid.react.ui.impl;

import android.content.Intent;

import com.dallevex.hybrid.framework.ui.CrossPlatformToolbarStyle;
import com.dallevex.mtp.api.MTPApi;

public class OAKReactToolbarStyle {

    /**
     * intent must be non-null.
     */
    public static CrossPlatformToolbarStyle create(Intent intent) {
        return new CrossPlatformToolbarStyle(
                intent.getStringExtra("title"),
                intent.getBooleanExtra("hideBar", false),
                intent.getBooleanExtra("barTranslucent", false),
                intent.getBooleanExtra("hideShareButton", false),
                true,
                MTPApi.ENVVAR.isDebuggable(),
                false,
                false,
                false
        );
    }

}
