/*
 * Base for popup dialog contents built from a PopupData. Subclasses supply the layout, set up
 * their views on the Dialog and attach child fragments. The base holds the data, the context and
 * an optional dismiss listener for them. reportEvent sends an analytics event tagged with the
 * popup's id and source type under the user's udb id.
 */
package com.dallevex.nimogameassist.ui.galnenex.popupdialog

import app.analytics.EventTracker
import android.app.Dialog
import android.content.Context
import com.dallevex.nimogameassist.dialog.MyDialogFragment
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.nimobase.PopupData

abstract class BasePopupDialogContainer(private val mData: PopupData, private val mContext: Context, private val mListener: DialogCtrlListener?) {

    /**
     * 返回当前的布局
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化容器
     */
    abstract fun initView(v: Dialog)

    abstract fun attachFragment(fragment: MyDialogFragment?)

    protected fun getContext(): Context {
        return mContext
    }

    protected fun getPopupData(): PopupData {
        return mData
    }

    /**
     * May be null, so subclasses call it with ?. to skip dismissal when no listener was given.
     */
    protected fun getListener(): DialogCtrlListener? {
        return mListener
    }

    protected fun reportEvent(eventId: String) {
        val map = HashMap<String, String>()
        // Popup id and source type are sent as strings under the keys from_ and source_type_.
        map["from_"] = mData.lPopupId.toString()
        map["source_type_"] = mData.iSourceType.toString()
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), eventId, map)
    }

    /**
     * 所有的视图只要调用 dismiss 方法去消失，后续的处理可以监听当前的接口方法处理
     */
    interface DialogCtrlListener {
        fun onDismiss()
    }
}
