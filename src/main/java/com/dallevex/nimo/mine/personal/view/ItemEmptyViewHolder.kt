/*
 * Holds an empty item row, exposing its view as a nullable field.
 */
package com.dallevex.nimo.mine.personal.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var view: View? = itemView
}
