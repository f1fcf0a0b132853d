/*
 * Shows a bottom sheet listing time-limit labels from a map keyed by integer values. Tapping a row
 * stores its key in selectedTime and redraws the rows, so only the matching row is highlighted.
 * Confirm passes selectedTime to the optional listener and dismisses, while back just dismisses.
 * Rows appear in the map's iteration order.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.core.util.ResourceUtil

class FollowerTimeLimitSelectDialog(context: Context,
                                    dialogInfo: DialogManager.DialogParams<Any>,
                                    private val timeLimits: Map<Int, String>,
                                    var selectedTime: Int,
                                    private val listener: OnItemSelectListener?) :
        BaseDialog<Any>(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, dialogInfo) {

    override fun onCreate2() {
        super.onCreate2()
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0, 0, 0, 0)
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Sets the sheet to 65% of the full height, e.g. 2000 px gives 1300.
            params.height = (DisplayUtil.getFullHeight(this.context) * 0.65).toInt()
            it.attributes = params
        }

        setContentView(R.layout.layout_theme_time_select)

        contentView.findViewById<RecyclerView>(R.id.rv_time_select).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = FollowerTimeLimitAdapter(timeLimits)
        }

        contentView.findViewById<ImageView>(R.id.iv_back).apply {
            setOnClickListener { onCancelClick() }
        }

        contentView.findViewById<AppCompatTextView>(R.id.tv_confirm).apply {
            setOnClickListener { onConfirmClick() }
        }
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onConfirmClick() {
        // With a null listener, confirm only dismisses; the current value is reported even if no
        // row was tapped.
        listener?.onItemSelected(selectedTime)
        dismiss()
    }

    private class FollowerTimeLimitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class FollowerTimeLimitAdapter(private val timeData: Map<Int, String>)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_theme_time_select, parent, false)
            return FollowerTimeLimitViewHolder(view)
        }

        override fun getItemCount(): Int {
            return timeData.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // elementAt walks the entry set up to the position on every bind, so row order follows
            // the map's iteration order.
            val item = timeData.entries.elementAt(position)
            holder.itemView.findViewById<TextView>(R.id.tv_limit_time).apply {
                text = item.value
            }

            // Both branches set the color, typeface and checkmark, so a recycled row never keeps a
            // previous row's selected style.
            if (item.key == selectedTime) {
                holder.itemView.findViewById<TextView>(R.id.tv_limit_time).apply {
                    setTextColor(ResourceUtil.getColor(App.get(), R.color.c_40c5ff))
                    typeface = Typeface.DEFAULT_BOLD
                }
                holder.itemView.findViewById<ImageView>(R.id.iv_selected).apply {
                    visibility = View.VISIBLE
                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_limit_time).apply {
                    setTextColor(ResourceUtil.getColor(App.get(), R.color.color_b2b2b2))
                    typeface = Typeface.DEFAULT
                }
                holder.itemView.findViewById<ImageView>(R.id.iv_selected).apply {
                    visibility = View.GONE
                }
            }

            // The closure captures this bind's entry, so a tap selects the key shown in the row.
            holder.itemView.setOnClickListener { onItemClick(item) }
        }

        private fun onItemClick(item: Map.Entry<Int, String>) {
            // Writes the dialog's own selectedTime through the inner class; the full refresh
            // redraws both the old and the new selected row.
            selectedTime = item.key
            notifyDataSetChanged()
        }
    }

    interface OnItemSelectListener {
        fun onItemSelected(selectedTime: Int)
    }
}
