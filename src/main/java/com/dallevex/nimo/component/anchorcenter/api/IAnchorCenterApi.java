/*
 * An entry point that opens the sensitive-word settings screen from the given Context.
 */
package com.dallevex.nimo.component.anchorcenter.api;

import android.content.Context;

import kotlin.Metadata;

@Metadata
public interface IAnchorCenterApi {

    /**
     * 开启设置敏感页
     * @param context
     */
    void startSensitiveWordSetting(Context context);
}
