/*
 * RecyclerView adapter that keeps its items in mList and hands each item and position to a
 * BaseViewHolder. The adapter registers itself with each holder on bind, so holder clicks come
 * back through doItemClickFromViewHolder to an optional external listener. View types come from
 * BaseDiscoveryBean items, with fixed fallback values otherwise. Several methods create mList
 * lazily, so a null list behaves as empty.
 */
package com.dallevex.nimo.commons.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleViewAdapter<ItemBean>
        extends RecyclerView.Adapter<BaseViewHolder>
        implements BaseViewHolder.ItemClickListenerFromViewHolder{

    protected List<ItemBean> mList;
    private IOnRecycleViewItemClickListener onItemClickListener;


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Set on every bind because recycled holders are rebound, keeping the adapter as the click
        // relay.
        holder.setOnItemClickListener(this);
        holder.onBindViewHolder(mList.get(position), position);
    }


    public void append(List<ItemBean> list){
        if (list == null){
            return;
        }
        if (mList == null){
            mList = new ArrayList<>();
        }
        // Size taken before addAll gives the insert start: with 3 items and 2 appended, items 3 to
        // 4 are announced as inserted.
        int preSize = mList.size();
        int append = list.size();
        mList.addAll(list);

        // When the list was empty before or nothing was appended, a full refresh is sent instead
        // of a range insert.
        if(preSize>0 && append>0){
            notifyItemRangeInserted(preSize, append);
        }else{
            notifyDataSetChanged();
        }
    }

    public void clear(){
        // A list never set stays null and no refresh is sent.
        if (mList == null){
            return;
        }
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * The viewType argument is used as the layout resource; the view is not attached, so parent's
     * layout params apply.
     */
    protected View createView(ViewGroup parent, @LayoutRes int viewType){
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(viewType, parent, false);
        return view;
    }


    @Override
    public void doItemClickFromViewHolder(View view, int position) {
        // With no listener set, clicks are dropped.
        if (onItemClickListener != null){
            onItemClickListener.onItemClick(view, position);
        }
    }

    @Override
    public int getItemCount() {
        // Lazily creates an empty list so a count of 0 is returned instead of failing on null.
        if (mList == null){
            mList = new ArrayList<>();
        }
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions get type 2; BaseDiscoveryBean items supply their own type, and
        // any other item gets 1.
        if (position < 0|| position >= mList.size()){
            return 2;
        }

        int viewType;
        if (mList.get(position) instanceof BaseDiscoveryBean){
            viewType =  ((BaseDiscoveryBean)mList.get(position)).getViewType();
        }else {
            viewType = 1;
        }
        return viewType;
    }


    /**
     * Returns the live list, not a copy; changes made through it need the caller to notify the
     * adapter.
     */
    public List<ItemBean> getList(){
        if (mList == null){
            mList =new ArrayList<>();
        }
        return mList;
    }

    /**
     * Keeps the caller's list by reference, so later outside changes show up on the next read.
     */
    public void setList(List<ItemBean> items) {
        if (items == null) {
            mList = new ArrayList<>();
        }else {
            mList = items;
        }
        notifyDataSetChanged();
    }

    /**
     * Same storage rule as setList but with no notification, so the caller must notify the adapter
     * itself.
     */
    public void setListNoRefreshUi(List<ItemBean> items) {
        if (items == null) {
            mList = new ArrayList<>();
        }else {
            mList = items;
        }
    }

    public void setOnItemClickListener(IOnRecycleViewItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
