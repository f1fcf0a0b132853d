/*
 * Shows a full-width dialog at the bottom of the screen for choosing between two room types, each
 * marked by a check view, and reports the choice through an optional listener. initView sets up
 * the window before setContentView, then binds the views. It then shows the initial isPrivate
 * state without calling the listener. Tapping either row updates the marks, notifies the listener
 * and dismisses the dialog.
 */
package com.dallevex.nimogameassist.drabetia.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogBuild

class DrabeTiaTypeDialog(
    context: Context,
    dialogInfo: DialogBuild.DialogInfo<Any>,
    private val onLockStateListener: OnLockStateListener?,
    private val isPrivate: Boolean,
) : BaseDialog<Any>(context, R.style.br_rankingDialog, dialogInfo) {
    private lateinit var mIvOpenCheck: View

    private lateinit var mIvPrivateCheck: View

    private lateinit var mBtnCancel: View

    override fun initView() {
        super.initView()
        val window = window
        if (window != null) {
            // Window features must be requested before content is set, so this block has to run
            // ahead of setContentView or Android throws.
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
        }
        setContentView(R.layout.br_dialog_lock_room_select)

        mIvOpenCheck = findViewById(R.id.lv_open_room_check)
        mIvPrivateCheck = findViewById(R.id.lv_private_room_check)

        mBtnCancel = findViewById(R.id.btn_lock_cancel)
        mBtnCancel.setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.ll_private_room_item).setOnClickListener {
            // The private row passes true and the open row passes false. The listener fires before
            // dismiss, so it always sees the new choice.
            updateCheckState(true, onLockStateListener)
            dismiss()
        }

        findViewById<View>(R.id.ll_open_room_item).setOnClickListener {
            updateCheckState(false, onLockStateListener)
            dismiss()
        }

        // Passing a null listener here only draws the starting state, so the listener hears
        // nothing until the user taps a row.
        updateCheckState(isPrivate, null)
    }

    /**
     * The two marks always show opposite states. INVISIBLE keeps each mark's layout space, so the
     * rows do not shift when the choice changes.
     */
    private fun updateCheckState(isPrivate: Boolean, onLockStateListener: OnLockStateListener?) {
        mIvOpenCheck.visibility = if (isPrivate) View.INVISIBLE else View.VISIBLE
        mIvPrivateCheck.visibility = if (isPrivate) View.VISIBLE else View.INVISIBLE
        onLockStateListener?.onSelectLockState(isPrivate)
    }

    interface OnLockStateListener {
        fun onSelectLockState(isPrivate: Boolean)
    }
}
