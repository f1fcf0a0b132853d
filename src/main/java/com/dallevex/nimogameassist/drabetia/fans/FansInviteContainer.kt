/*
 * Configures the shared invite container with list type 1 and a fixed layout resource, and does
 * nothing more after initialisation.
 */
package com.dallevex.nimogameassist.drabetia.fans

import android.content.Context
import com.dallevex.nimogameassist.drabetia.dialog.base.BaseInviteContainer

class FansInviteContainer(context: Context) : BaseInviteContainer(context) {

    override fun getInviteListType(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return 2131493362
    }

    override fun afterInit() {
    }

}
