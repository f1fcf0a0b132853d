/*
 * Keeps the adapter's items in one list and pairs each change to it with the matching RecyclerView
 * notification, so subclasses only create views, bind them and report a count. Click listeners are
 * only stored and returned here; subclasses decide when to call them.
 */
package com.dallevex.nimo.commons.views.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRcvAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    protected List<T> mDataList = new ArrayList<>();
    protected OnItemClickListener mItemClickListener;
    protected OnItemClickListenerNew onItemClickListenerNew;

    /**
     * 添加数据
     * @param datas
     */
    public void append(List<T> datas) {
        // Both sizes are read before addAll, so startPos is the index of the first new item; datas
        // must not be null.
        int startPos = mDataList.size();
        int appendCount = datas.size();
        mDataList.addAll(datas);
        // A partial insert is sent only when the list already had items and something was added: 5
        // existing plus 3 new notifies range (5, 3), while a first page or an empty batch
        // refreshes everything.
        if (startPos > 0 && appendCount > 0) {
            LogUtil.i("BaseRcvAdapter", "BaseRcvAdapter : append startPos: " + startPos + ", appendCount: " + appendCount + ", size: " + (mDataList != null ? mDataList.size() : "null"));
            notifyItemRangeInserted(startPos, appendCount);
        } else {
            LogUtil.i("BaseRcvAdapter", "BaseRcvAdapter : append 2 startPos: " + startPos + ", appendCount: " + appendCount + ", size: " + (mDataList != null ? mDataList.size() : "null"));
            notifyDataSetChanged();
        }
    }

    @Override
    public abstract V onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(V holder, int position);

    @Override
    public abstract int getItemCount();

    /**
     * 清空
     */
    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * 移除指定位置
     * @param position
     */
    public void remove(int position) {
        // position indexes mDataList and is passed unchanged to notifyItemRemoved, so it must
        // equal the adapter position; an index outside the list throws IndexOutOfBoundsException.
        mDataList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 获取当前数据源
     * @return
     */
    public List<T> getDataList() {
        // Returns the live list; edits made through it send no notifications.
        return mDataList;
    }

    /**
     * 设置数据源
     * @param datas
     */
    public void setData(List<T> datas) {
        // Clears and refills the same list instance, so references obtained from getDataList stay
        // in use.
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 设置item点击事件
     * @param itemClickListener
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * 设置item点击事件
     *
     * @param onItemClickListenerNew
     */
    public void setOnItemClickListenerNew(OnItemClickListenerNew onItemClickListenerNew) {
        this.onItemClickListenerNew = onItemClickListenerNew;
    }

    /**
     * 获取OnItemClickListener
     * @return
     */
    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    /**
     * 获取OnItemClickListenerNew
     *
     * @return
     */
    public OnItemClickListenerNew getOnItemClickListenerNew() {
        return onItemClickListenerNew;
    }

    public interface OnItemClickListener<T> {
        /**
         * 条目点击
         * @param view
         * @param data
         * @param position
         */
        void onItemClick(View view, T data, int position);
    }

    public interface OnItemClickListenerNew<T, R> {
        /**
         * 条目点击
         *
         * @param view
         * @param data
         * @param position
         */
        void onItemClick(View view, T data, R data1, int position);
    }

}
