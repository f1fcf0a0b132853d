/*
 * Helpers that open a screen by class name, with extras filled in by a BundleParamsBuilder lambda.
 * Both flyTo overloads pass the resulting Bundle to PageFly, one with a request code and one
 * without. Context.startActivity instead builds an explicit Intent itself.
 */
package com.dallevex.nimo.ktx

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.dallevex.nimo.router.PageFly

fun flyTo(context: Context, activityClass: String, buildAction: BundleParamsBuilder.() -> Unit) {
    val paramsBuilder = BundleParamsBuilder()
    paramsBuilder.buildAction()
    PageFly.flyTo(context, activityClass, paramsBuilder.bundle)
}

/**
 * 跳转Activity
 */
fun Context.startActivity(
    activityClass: String,
    buildAction: BundleParamsBuilder.() -> Unit
) {
    val paramsBuilder = BundleParamsBuilder()
    paramsBuilder.buildAction()
    // The component pairs this context's package with the given class name.
    val component = ComponentName(this, activityClass)
    val intent = Intent()
    intent.component = component
    intent.putExtras(paramsBuilder.bundle)
    // When started from a context that is not an Activity, such as an application context, Android
    // requires FLAG_ACTIVITY_NEW_TASK.
    if (this !is Activity) { //没有在Activity作用域下启动Activity时处理
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}

fun flyTo(
    context: Context,
    activityClass: String,
    requestCode: Int,
    buildAction: BundleParamsBuilder.() -> Unit
) {
    val paramsBuilder = BundleParamsBuilder()
    paramsBuilder.buildAction()
    PageFly.flyTo(context, activityClass, paramsBuilder.bundle, requestCode)
}
