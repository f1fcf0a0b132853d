/*
 * Shows a full-width bottom sheet with a title, a list of text choices, a cancel button and a
 * confirm button. The Builder collects the choices, title, initial index and listener, then hands
 * them with this class to DialogManager to build and show. onCreate2 fills a TextChoiceAdapter and
 * preselects the initial index. On confirm, onClick reads the adapter's current selection and
 * calls the listener only if a row is selected. Both buttons dismiss the sheet.
 */
package com.dallevex.nimogameassist.dialog.common

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogManager

/**
 * buildAndShow2 passes choices, title, initialIndex and choiceListener to setDialogClass in the
 * same order as these parameters after dialogInfo.
 */
class CommonChoiceTextBottomDialog(
    context: Context,
    dialogInfo: DialogManager.DialogParams<Any>,
    private var choices: List<String>?,
    private var title: String?,
    private var initialIndex: Int,
    private var choiceListener: OnChoiceListener?
) : BaseDialog<Any>(context, R.style.br_dialog, dialogInfo) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: TextChoiceAdapter
    private lateinit var ivTitle: TextView
    private lateinit var ivCancel: TextView
    private lateinit var ivConfirm: TextView
    override fun onCreate2() {
        super.onCreate2()
        val window = window
        if (window != null) {
            // A window feature has to be requested before content is set, which is why this comes
            // ahead of setContentView below.
            window.requestFeature(Window.FEATURE_NO_TITLE)
            // Bottom gravity combined with MATCH_PARENT width pins the sheet across the full
            // bottom edge.
            window.setGravity(Gravity.END or Gravity.BOTTOM)
            // Clearing the decor padding keeps the sheet flush with the screen edges.
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        }
        setContentView(R.layout.dialog_bottom_text_choice)
        ivTitle = findViewById(com.dallevex.nimo.base.R.id.tv_title)
        ivCancel = findViewById(com.dallevex.nimo.im.R.id.tv_cancel)
        ivConfirm = findViewById(com.dallevex.nimo.im.R.id.tv_confirm)
        recyclerView = findViewById(com.dallevex.nimo.base.R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = TextChoiceAdapter()
        recyclerView.adapter = adapter
        // A null list leaves the adapter empty, because setList clears it and adds nothing.
        adapter.setList(choices)
        // With the Builder's default of -1, no row starts selected, so confirming without a tap
        // only dismisses.
        adapter.setSelectedPosition(initialIndex)
        ivTitle.text = title
        // Both buttons are routed to this dialog's own onClick below.
        ivCancel.setOnClickListener(this)
        ivConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.dallevex.nimo.im.R.id.tv_cancel -> {
                dismiss()
            }
            com.dallevex.nimo.im.R.id.tv_confirm -> {
                val selectedPosition = adapter.getSelectedPosition()
                // -1 means nothing is selected, and the listener is skipped in that case.
                if (selectedPosition != -1) {
                    choiceListener?.onChoice(selectedPosition)
                }
                dismiss()
            }
        }
    }

    class Builder(private val context: Context) {

        private var choices: List<String>? = null
        /**
         * -1 is the "no preselection" value that the adapter also uses for no selection.
         */
        private var initialIndex = -1 

        private var title: String? = null

        private var choiceListener: OnChoiceListener? = null

        fun setChoices(choices: List<String>?): Builder {
            this.choices = choices
            return this
        }

        fun setChoiceListener(choiceListener: OnChoiceListener?): Builder {
            this.choiceListener = choiceListener
            return this
        }

        fun setInitialIndex(initialIndex: Int): Builder {
            this.initialIndex = initialIndex
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * Returns the dialog that DialogManager built and showed.
         */
        fun buildAndShow2(): BaseDialog<Any> {
            return DialogManager.from<Any>(context)
                .setDialogClass(CommonChoiceTextBottomDialog::class.java, choices, title, initialIndex, choiceListener)
                .buildAndShow()
        }

    }

    interface OnChoiceListener {
        fun onChoice(position: Int)
    }
}
