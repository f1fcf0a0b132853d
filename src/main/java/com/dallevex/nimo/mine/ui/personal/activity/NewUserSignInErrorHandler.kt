/*
 * A singleton error callback that logs any Throwable under the "PersonalActivity" tag and does not
 * rethrow.
 */
package com.dallevex.nimo.mine.ui.personal.activity

import com.dallevex.nimo.utils.LogUtil

object NewUserSignInErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        LogUtil.e("PersonalActivity", "doNewUserCheckIn error, see error below:", it)
    }
}
