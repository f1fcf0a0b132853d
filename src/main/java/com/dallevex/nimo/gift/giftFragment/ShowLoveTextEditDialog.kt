/*
 * A dialog fragment for typing a custom message of at most 30 characters. It gets the
 * activity-scoped ShowLoveViewModel and keeps editDialogShow true while it is open, setting it
 * false on dismiss. On confirm it hands the text to checkContent. Accepted text goes into
 * customShowLoveText and the dialog closes; a rejection message is shown as a toast.
 */
package com.dallevex.nimo.gift.giftFragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.dallevex.nimo.commons.base.BaseDialogFragment
import com.dallevex.nimo.commons.utils.transformParams
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.viewmodel.ShowLoveViewModel
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil

class ShowLoveTextEditDialog: BaseDialogFragment() {

    /**
     * Fetched in onActivityCreated, so it is null in any callback that runs before then.
     */
    internal var showLoveViewModel: ShowLoveViewModel? = null

    override fun initDialogParam(window: Window?) {
        super.initDialogParam(window)
        window?.transformParams(0f, 80, -1, -2)
        // Keeps the soft keyboard visible whenever the dialog window is shown.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so this dialog and the tips panel's owner share the same
        // editDialogShow and customShowLoveText values.
        showLoveViewModel = ViewModelProviders.of(requireActivity()).get(ShowLoveViewModel::class.java)
        showLoveViewModel?.editDialogShow?.value = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.show_love_gift_edit_layout, container, false)
    }

    /**
     * Clears the open flag whichever way the dialog closes, by the back button, confirm or a
     * system dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showLoveViewModel?.editDialogShow?.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val backBtn = view.findViewById<ImageView>(R.id.back_btn)
        val editNumLimit = view.findViewById<TextView>(R.id.hint_text)
        val editText = view.findViewById<EditText>(R.id.edit_text)
        editText.showSoftInputOnFocus = true
        // Focus is requested in a posted task so it runs after the view has been laid out.
        editText.post {
            editText.requestFocus()
        }
        backBtn.setOnClickListener {
            showSoftKeyBoard(editText, false)
            dismiss()
        }
        editText.addTextChangedListener(object : TextWatcher {
            // Text longer than 30 characters is cut back to the first 30, with a toast. The
            // replace calls this watcher again with a length of 30, which only updates the
            // counter. For example, pasting 35 characters leaves 30 and shows "30/30".
            override fun afterTextChanged(editable: Editable?) {
                val curLength = editable?.toString()?.length ?: 0
                if (curLength > 30) {
                    editable?.let {
                        val subString = it.toString().substring(0, 30)
                        it.replace(0, curLength, subString)
                    }
                    ToastUtil.showShort(ResourceUtils.getString(R.string.common_room_express_gift_3))
                }
                editNumLimit.text = String.format("%d/30", editable?.length ?: 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        view.findViewById<TextView>(R.id.confirm_btn).setOnClickListener {
            // checkContent decides whether the text is accepted; the text field only closes itself
            // from the success callback.
            val inputText: String = editText.text?.toString() ?: return@setOnClickListener
            showLoveViewModel?.checkContent(inputText, {
                showLoveViewModel?.customShowLoveText?.value = it
                showSoftKeyBoard(editText, false)
                dismiss()
            }, {
                ToastUtil.showShort(it)
            })

        }
    }
}
