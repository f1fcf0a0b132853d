/*
 * Implements the anchor-center feature, where opening sensitive-word settings starts
 * SensitiveWordActivity with an explicit intent built from the caller's context.
 */
package com.dallevex.nimo.component.anchorcenter_impl.impl

import android.content.Context
import android.content.Intent

import com.dallevex.nimo.baseapi.api.BaseFeatureApi
import com.dallevex.nimo.component.anchorcenter.api.IAnchorCenterApi
import com.dallevex.nimo.component.anchorcenter_impl.SensitiveWordActivity

class AnchorCenterApiImpl : BaseFeatureApi(), IAnchorCenterApi {
    override fun startSensitiveWordSetting(context: Context) {
        context.startActivity(Intent(context, SensitiveWordActivity::class.java))
    }
}
