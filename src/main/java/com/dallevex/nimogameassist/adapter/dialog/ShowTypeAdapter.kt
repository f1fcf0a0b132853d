/*
 * Lists game detail entries as selectable text items, with one selection tracked by entry id
 * rather than by position. Each bind colours the text and marks it selected when the entry's id
 * equals selectedId. A tap stores the tapped entry's id, rebinds the whole list so the old
 * selection loses its highlight, then reports the position to the OnItemClickListener.
 */
package com.dallevex.nimogameassist.adapter.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.bean.response.GameListSettingRsp
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.ResourceUtil

/**
 * If selectedId matches no entry, nothing is highlighted; if several entries share that id, all of
 * them are highlighted.
 */
class ShowTypeAdapter(private val types: List<GameListSettingRsp.GameList.GameDetailListBean>, private var selectedId: Long) :
    RecyclerView.Adapter<ShowTypeAdapter.ShowTypeViewHolder>() {

    private var listener: OnItemClickListener? = null

    /**
     * Only stores the id; the caller must notify the adapter before visible rows restyle.
     */
    fun setSelectedId(selectedId: Long) {
        this.selectedId = selectedId
    }

    fun getSelectedId(): Long {
        return this.selectedId
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    fun getListener(): OnItemClickListener? {
        return listener
    }

    /**
     * Declared inner so bind can read the adapter's selectedId directly.
     */
    inner class ShowTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // show type item text view
        private val textView = itemView.findViewById<View>(2131300118) as TextView

        /**
         * The id is stored before notifyDataSetChanged so the rebind sees the new selection, and
         * the listener runs last, when getSelectedId already returns the tapped id.
         */
        private fun onItemClicked(
            adapter: ShowTypeAdapter,
            detail: GameListSettingRsp.GameList.GameDetailListBean,
            position: Int,
            view: View
        ) {
            adapter.setSelectedId(detail.id)
            adapter.notifyDataSetChanged()
            adapter.getListener()?.onItemClick(position)
        }

        fun bind(detail: GameListSettingRsp.GameList.GameDetailListBean, position: Int) {
            textView.text = detail.name
            if (detail.id == getSelectedId()) {
                textView.isSelected = true
                textView.setTextColor(
                    ResourceUtil.getColor(
                        App.get(),
                        R.color.br_622DF7
                    )
                )
            } else {
                textView.isSelected = false
                textView.setTextColor(
                    ResourceUtil.getColor(
                        App.get(),
                        2131099818
                    )
                )
            }
            // The listener is replaced on every bind, so a recycled view reports the entry and
            // position from its latest bind.
            textView.setOnClickListener { view: View ->
                onItemClicked(
                    this@ShowTypeAdapter,
                    detail,
                    position,
                    view
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return types.size
    }

    override fun onBindViewHolder(holder: ShowTypeViewHolder, position: Int) {
        holder.bind(types[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowTypeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(2131493558, parent, false)
        return ShowTypeViewHolder(view)
    }
}
