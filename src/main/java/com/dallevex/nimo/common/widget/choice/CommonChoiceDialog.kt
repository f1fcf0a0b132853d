/*
 * Builds a bottom-anchored dialog that shows a ChoiceAdapter list with a title, a confirm button
 * and a cancel button. Setters only record settings and return this for chaining. show() builds
 * the Dialog and adapter once through initDialog, then pushes the recorded title, colors, items,
 * listeners and initial selection into them on every call. Confirm passes the adapter's current
 * selection to DialogClickListener.onConfirm and dismisses. The cancel button and the back key
 * report onCancelClick. The selection methods delegate to the adapter, so they do nothing before
 * the first show().
 */
package com.dallevex.nimo.common.widget.choice

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.component.buss_views.R
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.ResourceUtils

class CommonChoiceDialog(val context: Activity) : DialogInterface.OnKeyListener {
    private val mDialogLayoutId = R.layout.common_dialog_choice
    private var mDialog: Dialog? = null
    private var mInflater: LayoutInflater? = null
    private var mContentView: View? = null
    private var mTvTitle: TextView? = null
    private var mTvCancel: TextView? = null
    private var mTvConfirm: TextView? = null
    private var mListView: RecyclerView? = null

    /**
     * Initial selection, applied to the adapter on each show(). Clicks change the adapter's own
     * list, not this one.
     */
    var currentSelectedList = ArrayList<Int>()//当前选中
    var mTitle: String? = null//标题
    private var mLltRootDialog: RelativeLayout? = null
    /**
     * Read only when initDialog first creates the adapter, so changing it after the first show()
     * does not switch the mode.
     */
    private var isSingleChoice = true
    private var mItemList: ArrayList<String>? = null
    private var mDensity: Float = 0.toFloat()
    var mDialogBackground = R.color.common_dialog_color_ffffff
    private var bgDrawable:Drawable? = null
    private var window:Window? = null
    private var dialogClickListener: DialogClickListener? = null
    private var mAdapter:ChoiceAdapter? = null
    private var onItemClickInterceptListener:ChoiceAdapter.OnItemChoiceClickInterceptListener? = null
    private var onItemClickListener:ChoiceAdapter.OnItemChoiceClickListener? = null

    /**
     * Re-applied to the cancel button in show() unless it is 0.
     */
    private var cancelTextColor = ResourceUtils.getColor(R.color.common_btn_color_red)

    var mHasCancelItem = true//是否有取消按钮
    var mCancelable = true//是否支持物理返回
    var mOutsideCancelable = true//是否支持点击外部消失
    var showDivider = true //是否显示分割线
    var mTitleBackground = 0//标题背景

    init {
        mDensity = context.resources.displayMetrics.density
    }

    fun setBg(drawable: Drawable):CommonChoiceDialog{
        bgDrawable = drawable
        return this
    }

    fun setTitle(title: String):CommonChoiceDialog{
        mTitle = title
        return this
    }

    fun setTitleBackground(color:Int):CommonChoiceDialog{
        mTitleBackground = color
        return this
    }

    fun setHasCancelItem(hasCancel: Boolean): CommonChoiceDialog {
        this.mHasCancelItem = hasCancel
        return this
    }

    fun setIsSingleChoice(boolean: Boolean):CommonChoiceDialog{
        isSingleChoice = boolean
        return this
    }

    fun setIsShowDivider(showDivider: Boolean):CommonChoiceDialog{
        this.showDivider = showDivider
        return this
    }


    fun setOutsideCancelable(isCancelable: Boolean): CommonChoiceDialog {
        this.mOutsideCancelable = isCancelable
        return this
    }

    fun setItemList(itemList:ArrayList<String>):CommonChoiceDialog{
        mItemList = itemList
        return this
    }

    fun setOnItemChoiceClickListener(listener:ChoiceAdapter.OnItemChoiceClickListener):CommonChoiceDialog{
        this.onItemClickListener = listener
        return this
    }

    fun setOnItemChoiceClickInterceptListener(listener:ChoiceAdapter.OnItemChoiceClickInterceptListener):CommonChoiceDialog{
        this.onItemClickInterceptListener = listener
        return this
    }

    fun setDialogListener(dialogClickListener: DialogClickListener):CommonChoiceDialog{
        this.dialogClickListener = dialogClickListener
        return this
    }


    fun setCurrentChoosePosition(position: Int):CommonChoiceDialog{
        currentSelectedList.clear()
        currentSelectedList.add(position)
        return this
    }

    /**
     * Replaces the initial selection with a copy of the given positions; later changes to the
     * caller's list are not seen.
     */
    fun setCurrentChoosePosition(positions: ArrayList<Int>):CommonChoiceDialog{
        currentSelectedList.clear()
        currentSelectedList.addAll(positions)
        return this
    }

    /**
     * Does nothing until show() has created the adapter.
     */
    fun setSelected(position: Int){
        mAdapter?.setSelected(position)
    }

    fun setUnSelected(position: Int){
        mAdapter?.setUnSelected(position)
    }

    fun clearSelected(){
        mAdapter?.clearSelected()
    }

    /**
     * Returns the adapter's live list once the adapter exists, otherwise a new empty list.
     */
    fun getSelectedList():ArrayList<Int>{
        return mAdapter?.getSelectedList() ?: ArrayList()
    }

    fun setDialogBackground(background: Int) {
        this.mDialogBackground = background
    }


    /**
     * Applies the color right away if the views exist, and show() applies it again.
     */
    fun setmTvCancelColor(color:Int){
        cancelTextColor = color
        mTvCancel?.setTextColor(color)
    }

    /**
     * The mDialog null check makes the views and adapter get built only once; later calls change
     * nothing.
     */
    fun initDialog() {
        if (mDialog == null) {
            mDialog = Dialog(context, R.style.BottomDialog)
            mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mInflater = LayoutInflater.from(context)
            mContentView = LayoutInflater.from(context).inflate(mDialogLayoutId, null, false)
            mTvTitle = mContentView!!.findViewById(R.id.tv_bottom_title)
            mTvConfirm = mContentView!!.findViewById(R.id.tv_bottom_confirm)
            mTvCancel = mContentView!!.findViewById(R.id.tv_bottom_cancel)
            mListView = mContentView!!.findViewById(R.id.list_bottom_dialog)
            mLltRootDialog = mContentView!!.findViewById(R.id.llt_root_dialog)
            if (mAdapter == null){
                mAdapter = ChoiceAdapter(isSingleChoice)
            }

            // The background resource is read only here, so setDialogBackground after the first
            // show() has no visible effect.
            mLltRootDialog!!.setBackgroundResource(dialogBackground)
            mListView!!.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            mListView!!.adapter = mAdapter
            mDialog!!.setContentView(mContentView!!)
            window = mDialog!!.window
            if (window != null) {
                window!!.setGravity(Gravity.BOTTOM)
            }
            // Forces the content view to the full screen width in pixels so the bottom dialog
            // spans the display.
            val params = mContentView!!.layoutParams
            val displayMetrics = context.resources.displayMetrics
            params.width = displayMetrics.widthPixels
            mContentView!!.layoutParams = params
        }
    }

    val dialogBackground: Int
        get() = mDialogBackground

    fun show() {
        initDialog()
        // 0 means no title background color was set.
        if (mTitleBackground != 0){
            mTvTitle?.setBackgroundColor(mTitleBackground)
        }
        if (cancelTextColor != 0) {
            mTvCancel?.setTextColor(cancelTextColor)
        }
        if (!CommonUtil.isEmpty(mTitle)) {
            mTvTitle?.visibility = View.VISIBLE
            mTvTitle?.text = mTitle
        } else {
            mTvTitle?.visibility = View.GONE
        }
        if (bgDrawable != null && mLltRootDialog != null) {
            mLltRootDialog?.setBackgroundResource(ResourceUtils.getColor(R.color.color_transparent))
            mLltRootDialog?.background = bgDrawable
        }
        // The items, listeners and initial selection are pushed on every show(). setSelectedList
        // therefore replaces any selection made while the dialog was last open with
        // currentSelectedList.
        mAdapter?.isShowDivider = showDivider
        if (mItemList != null){
            mAdapter?.itemList = mItemList!!
        }
        mAdapter?.onItemClickInterceptListener = onItemClickInterceptListener
        mAdapter?.onItemClickListener = onItemClickListener
        mAdapter?.setSelectedList(currentSelectedList)
        mTvConfirm?.setOnClickListener {
            // mAdapter is not null here, because initDialog creates it before this listener is
            // attached.
            dialogClickListener?.onConfirm(mAdapter!!.getSelectedList())
            dismiss()
        }
        if (mTvCancel != null) {
            if (mHasCancelItem) {
                mTvCancel?.visibility = View.VISIBLE
                // The cancel button only notifies the listener; it does not call dismiss().
                mTvCancel?.setOnClickListener {
                    dialogClickListener?.onCancelClick()
                }
            } else {
                mTvCancel?.visibility = View.GONE
            }
        }
        mDialog!!.setCanceledOnTouchOutside(mOutsideCancelable)
        mDialog!!.setCancelable(mCancelable)
        mDialog!!.setOnKeyListener(this)
        mDialog!!.show()
    }

    /**
     * Skips dismissing when the dialog is showing and CommonViewUtil reports the activity as
     * invalid. Otherwise it dismisses only a showing dialog, so calling it while hidden does
     * nothing.
     */
    fun dismiss() {
        if (mDialog != null && mDialog!!.isShowing && CommonViewUtil.isInvalidActivity(context)) {
            return
        }
        if (mDialog != null && mDialog!!.isShowing) {
            mDialog!!.dismiss()
        }
    }

    /**
     * Any back-key event with repeatCount 0 is consumed even when mCancelable is false, so the
     * Dialog's own back handling does not run. When mCancelable is true, it reports onCancelClick
     * and dismisses. Other keys return false and get default handling.
     */
    override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) { //按返回键
            if (mCancelable) {
                dialogClickListener?.onCancelClick()
                dismiss()
            }
            return true
        }
        return false
    }



    interface DialogClickListener {
        fun onCancelClick()
        fun onConfirm(selectedList: ArrayList<Int>)
    }

}
