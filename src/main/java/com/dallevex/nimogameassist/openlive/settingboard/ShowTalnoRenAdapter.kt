/*
 * Declares a RecyclerView adapter typed to its own nested ViewHolder, which keeps no view fields
 * beyond the root view it hands to RecyclerView.ViewHolder.
 */
package com.dallevex.nimogameassist.openlive.settingboard

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ShowTalnoRenAdapter : RecyclerView.Adapter<ShowTalnoRenAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)
}
