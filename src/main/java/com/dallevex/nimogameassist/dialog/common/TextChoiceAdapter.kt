/*
 * Backs a RecyclerView of strings in which at most one row is selected. The selected row is drawn
 * bold in one color, and the other rows use normal weight in another color. The adapter keeps its
 * own copy of the items and the selected index. Tapping a row moves the selection and redraws only
 * the rows that changed.
 */
package com.dallevex.nimogameassist.dialog.common

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.imnimoimpl.R

class TextChoiceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A private copy, so later changes to the caller's list do not show up here.
     */
    private val items: MutableList<String> = mutableListOf()

    /**
     * -1 means no row is selected.
     */
    private var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<String>?) {
        // The contents are replaced wholesale and every row is rebound. The selected index is kept
        // and then refers to the new list.
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    private fun onItemClick(position: Int, view: View) {
        setSelectedPosition(position)
    }

    fun setSelectedPosition(position: Int) {
        val prevSelectedPosition = selectedPosition
        selectedPosition = position
        // Moving the selection from 2 to 5 rebinds rows 2 and 5 only. Moving from -1 to 3 rebinds
        // only row 3.
        if (prevSelectedPosition > -1) {
            notifyItemChanged(prevSelectedPosition)
        }
        if (selectedPosition > -1) {
            notifyItemChanged(selectedPosition)
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.dialog_bottom_text_item, parent, false)
        return TextViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TextViewHolder.
        val textView = (holder as TextViewHolder).getTextView()

        // Both branches set both the color and the typeface, because holders are recycled and bold
        // styling would otherwise carry over to unselected rows.
        if (selectedPosition == position) {
            textView.setTextColor(textView.context.resources.getColor(R.color.br_622DF7))
            textView.typeface = Typeface.DEFAULT_BOLD
        } else {
            textView.setTextColor(textView.context.resources.getColor(R.color.br_1a1a1a))
            textView.typeface = Typeface.DEFAULT
        }

        textView.text = items[position]

        // The listener captures the position at bind time. setList rebinds every row and selection
        // changes never move rows, so the captured value stays current.
        holder.itemView.setOnClickListener {
            onItemClick(position, it)
        }
    }

    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val textView: TextView = itemView.findViewById(com.dallevex.nimo.im.R.id.tv_bottom_dialog_item)

        fun getTextView(): TextView {
            return textView
        }
    }
}
