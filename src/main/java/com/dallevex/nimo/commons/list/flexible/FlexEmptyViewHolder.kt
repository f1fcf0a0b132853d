/*
 * Holder for rows that show only their layout and bind no data.
 */
package com.dallevex.nimo.commons.list.flexible

import android.view.View

class FlexEmptyViewHolder(itemView: View) : FlexViewHolder(itemView){
    override fun onBindViewHolder(item: Any?, position: Int) {

    }
}
