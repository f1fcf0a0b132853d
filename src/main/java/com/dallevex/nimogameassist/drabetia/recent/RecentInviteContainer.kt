/*
 * Invite container that only supplies a layout id and list type 0, leaving the rest of the invite
 * behaviour to BaseInviteContainer.
 */
package com.dallevex.nimogameassist.drabetia.recent

import android.annotation.SuppressLint
import android.content.Context
import com.dallevex.nimogameassist.drabetia.dialog.base.BaseInviteContainer

@SuppressLint("ViewConstructor")
class RecentInviteContainer(context: Context) : BaseInviteContainer(context) {
    override fun getLayoutId(): Int {
        return 2131493362
    }

    override fun getInviteListType(): Int {
        return 0
    }

}
