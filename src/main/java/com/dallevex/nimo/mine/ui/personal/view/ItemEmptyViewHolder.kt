/*
 * ViewHolder for an empty list row; view refers to the same itemView.
 */
package com.dallevex.nimo.mine.ui.personal.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var view:View? = itemView
}
