/*
 * Opens sensitive-word settings through the anchor-center feature, and does nothing when no such
 * feature is registered.
 */
package com.dallevex.nimo.component.anchorcenter.api

import android.content.Context

import com.dallevex.nimo.impl.FeatureManager

object AnchorCenterSdk {
    fun startSensitiveWordSetting(context: Context) {
        FeatureManager.getFeature(IAnchorCenterApi::class.java)?.startSensitiveWordSetting(context)
    }
}
