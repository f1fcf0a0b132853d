/*
 * Base list row holder that binds its annotated view fields with ButterKnife when it is built.
 * Subclasses render each item in onBindViewHolder and can send clicks through the stored
 * ItemClickListenerFromViewHolder.
 */
package com.dallevex.nimo.commons.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<Item> extends RecyclerView.ViewHolder {

    /**
     * Set by the adapter on every bind; stays null until the first bind.
     */
    protected ItemClickListenerFromViewHolder itemClickListenerFromViewHolder;

    public BaseViewHolder( @NonNull View view) {
        super(view);
        // Binds against the given item view, so ButterKnife-bound fields are ready before the
        // first bind.
        ButterKnife.bind(this, view);
    }


    public abstract void onBindViewHolder(Item item, int position);

    public void setOnItemClickListener(ItemClickListenerFromViewHolder onItemClickListener){
        this.itemClickListenerFromViewHolder = onItemClickListener;
    }


    /**
     * Implemented by BaseRecycleViewAdapter, which forwards clicks to its own item click listener.
     */
    public interface ItemClickListenerFromViewHolder{
        void doItemClickFromViewHolder(View view, int position);
    }

}
