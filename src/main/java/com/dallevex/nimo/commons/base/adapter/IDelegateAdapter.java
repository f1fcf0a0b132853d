/*
 * Mirrors RecyclerView.Adapter's item count, view type, holder creation and binding methods, so a
 * delegate can handle its own positions.
 */
package com.dallevex.nimo.commons.base.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;

@Metadata
public interface IDelegateAdapter {
    int getItemCount();

    int getItemViewType(int position);

    void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType);
}
