/*
 * Top-level helpers that run an action only for a logged-in user, plus a lenient String-to-Int
 * conversion.
 */
package com.dallevex.nimo.mine.ui.personal.utils

import android.app.Activity
import android.os.Bundle
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimo.view.IPersonal

/**
 * When nobody is logged in, the callback is skipped with no feedback.
 */
fun checkLogin(callback :() -> Unit) {
    if(UserMgr.getInstance().isLogged) {
        callback.invoke()
    }
}

/**
 * When logged out, shows a toast and asks the IPersonal feature, if one is registered, to open
 * login with from stored under "from"; the callback is not run in that case.
 */
fun checkLogin(
        activity: Activity,
        from:String? = "",
        requestCode :Int? = -1,
        callback :() -> Unit) {
    if(UserMgr.getInstance().isLogged) {
        callback.invoke()
    }else {
        ToastUtil.showShort(R.string.login_first)
        val bundle = Bundle()
        bundle.putString("from", from)
        FeatureManager.getFeature(IPersonal::class.java)?.launchLogin(activity, requestCode!!, bundle)
    }
}

/**
 * Null or unparsable text gives 0: "12" gives 12, while "abc" or "3000000000" (too big for Int)
 * throws and gives 0.
 */
fun String?.safeToInt() :Int {
    return try {
        this?.toInt() ?: 0
    }catch (e:Exception) {
        e.printStackTrace()
        0
    }
}
