/*
 * Process-wide sign-in flags, written by UserSignDialogViewModel from each status response.
 */
package com.dallevex.nimo.usersign

object NewUserSignInManager {
    var days: Int = 0
    var isAbUser: Boolean = false
    var isBuyUser: Boolean = false
    var needShowLivingSignTips: Boolean = false
    var livingTipsDesc:String = ""
}
