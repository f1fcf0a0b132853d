/*
 * A no-argument callback that, when invoked, calls the activity's newUserSignIn.
 */
package com.dallevex.nimo.mine.ui.personal.activity

class NewUserSignInAction(
        private val activity: PersonalActivity) : () -> Unit {

    override fun invoke() {
        activity.newUserSignIn()
    }
}
