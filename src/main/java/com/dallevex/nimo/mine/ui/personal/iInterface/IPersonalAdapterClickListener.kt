/*
 * Callback for clicks inside personal-page adapter items, with optional ids.
 */
package com.dallevex.nimo.mine.ui.personal.iInterface

import android.view.View

interface IPersonalAdapterClickListener {

    fun onClick(view: View, type: Int, position: Int, name: String, id: Long? = 0, extra: Long? = 0)

}
