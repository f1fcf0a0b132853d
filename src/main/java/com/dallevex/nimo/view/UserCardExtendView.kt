/*
 * Abstract FrameLayout base for views that are set up in init and redrawn from a minebase
 * GetUserInfoCardRsp. Each subclass is also handed the dialog that hosts it.
 */
package com.dallevex.nimo.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.dallevex.nimo.callback.IUserCardDialog
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp

abstract class UserCardExtendView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    abstract fun init()
    abstract fun refreshUi(rsp: GetUserInfoCardRsp)
    /**
     * Receives the dialog untyped, while getUserDialogForMix receives it as an IUserCardDialog.
     */
    abstract fun getUserDialog(dialog: Any)
    abstract fun getUserDialogForMix(dialog: IUserCardDialog)
}
