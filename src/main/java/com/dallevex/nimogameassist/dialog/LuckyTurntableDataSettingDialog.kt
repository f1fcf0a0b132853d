/*
 * Shows a bottom-anchored dialog listing the given integers, one per row. Tapping a row passes its
 * value to the listener and closes the dialog, while cancel closes it without calling the
 * listener.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.widget.setThrottledClickListener
import com.dallevex.nimogameassist.R

class LuckyTurntableDataSettingDialog(
    context: Context,
    dialogInfo: DialogManager.DialogParams<Any>,
    private val listData: List<Int>,
    val listener: OnItemSelectListener
) : BaseDialog<Any>(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, dialogInfo) {

    override fun initView() {
        super.initView()
        // Pins the window to the bottom at full width and removes the decor padding, so the list
        // spans the whole screen width.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setDimAmount(0.3f)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        setContentView(R.layout.dialog_luckey_turntable_data)

        contentView.findViewById<TextView>(R.id.tv_cancel).setThrottledClickListener {
            dismiss()
        }

        contentView.findViewById<RecyclerView>(R.id.rv_data_setting).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = LuckyTurntableDataSettingAdapter(
                listData
            )
        }
    }

    interface OnItemSelectListener {
        fun onItemSelected(value: Int)
    }

    /**
     * Declared inner so its click handler can reach the outer dialog's listener and dismiss.
     */
    inner class LuckyTurntableDataSettingAdapter(
        val listData: List<Int>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_data_setting, parent, false)
            // An anonymous holder caches no views, so each bind looks up the text view again.
            return object : RecyclerView.ViewHolder(itemView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.tv_data_item).text =
                listData[position].toString()
            // The listener is called before dismiss, so the caller updates its own view while this
            // dialog is still open. The position comes from bind time, and the list never changes,
            // so it always points at the same value.
            holder.itemView.setThrottledClickListener {
                listener.onItemSelected(listData[position])
                dismiss()
            }
        }

        /**
         * An empty list shows no rows, and cancel is then the only way to close the dialog.
         */
        override fun getItemCount() = listData.size
    }
}
