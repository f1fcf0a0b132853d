package com.dallevex.live.common.speech;

import dimens.StringUtil2;

import android.content.Context;
import android.widget.BaseAdapter;

import com.duowan.live.common.widget.flowtag.OnInitSelectedPosition;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 向外部提供信息接口，基类
 */
public abstract class BaseTagAdapter extends BaseAdapter implements OnInitSelectedPosition {

    protected final  List<VideoTagInfo> mDataList;

    /**
     * The Context is held weakly so the adapter does not keep it alive. get() can return null once
     * it is collected.
     */
    protected final WeakReference<Context> mContext;

    public BaseTagAdapter(Context context) {
        mContext = new WeakReference<Context>(context);
        mDataList = new ArrayList<>();
    }

    /**
     * 添加 tag 到列表
     *
     * @param tag
     */
    public void addTag(String tag, boolean isSelected) {
        // A tag already present, compared with StringUtil2.isEqual, is ignored and keeps its
        // current selection.
        for (int i = 0; i < getCount(); i++) {
            VideoTagInfo videoTagInfo = getItem(i);
            if (StringUtil2.isEqual(videoTagInfo.tag, tag)) {
                return;
            }
        }
        VideoTagInfo data = new VideoTagInfo(tag, isSelected);
        mDataList.add(data);
        notifyDataSetChanged();
    }

    /**
     * 添加 VideoTagInfo， 当事与愿为，如果传入的位置比列表大， 则丢弃数据， 不去通知更新
     * 如果传入的位置为-1，则加到末尾
     * @param videoTagInfo 需要添加数据
     * @param position 需要添加数据的位置，
     */
    public void addTagInfo(VideoTagInfo videoTagInfo , int position) {
        // Position -1 or size appends the item. A larger position drops it without notifying.
        // Other negative values reach List.add and throw.
        if (position > mDataList.size()) {
            return;
        }
        if (videoTagInfo == null)
            return;
        boolean isLastPosition = position == -1 ? true : false;
        if (isLastPosition) {
            mDataList.add(videoTagInfo);
        }else {
            mDataList.add(position, videoTagInfo);
        }
        notifyDataSetChanged();
    }


    /**
     * 清除全部 tag
     */
    public void clearAll() {
        mDataList.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public VideoTagInfo getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever items are inserted or removed.
        return position;
    }


    /**
     * 判断 item 的状态：是否选中
     *
     * @param position 特定的 item 的索引位置
     * @return 如果选中，返回 true，否则返回 false
     */
    @Override
    public boolean isSelectedPosition(int position) {
        return mDataList.get(position).selected;
    }

    /**
     * 设置特定 ITEM 的选中状态
     *
     * @param position       特定 ITEM 的索引位置
     * @param flagItemStatus true 表示选中， 否则，表示不选中
     *
     */
    @Override
    public void setSelectedPosition(int position, boolean flagItemStatus) {
        // This does not call notifyDataSetChanged; the caller must refresh the view.
        mDataList.get(position).selected = flagItemStatus;
    }

    /**
     * 将数据全部添加到列表并通知更新
     *
     * @param lst 数据列表
     */
    public void onlyAddAll(List<VideoTagInfo> lst) {
        // Unlike addTag, this does no duplicate check. A null list throws from addAll.
        mDataList.addAll(lst);
        notifyDataSetChanged();
    }


    /**
     * 删除相对 ITEM 以及ITEM 的数据
     *
     * @param position 目标 item 的索引位置
     * @param isNotify 如果为 {@code true} , 触发UI 更新， 否则， 不触发UI更新
     */
    public void removeTag(int position, boolean isNotify) {
        // 检查合法性
        if (position >= mDataList.size()) {
            // Only the upper bound is checked, so the position must not be negative.
            return;
        }
        mDataList.remove(position);
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * 根据传入的 tagName, 删除列表中对应的 tag信息
     */
    public void removeTag(String tagName) {
        for (int i = 0; i < getCount(); i++) {
            VideoTagInfo videoTagInfo = getItem(i);
            if (StringUtil2.isEqual(videoTagInfo.tag, tagName)) {
                // Each removed match triggers its own notifyDataSetChanged.
                mDataList.remove(i);
                i--;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 判断给定的 TAG 是否选中
     * @param tagName  tag
     *
     * @return true 表示选中, false 表示不被选中
     * */
    public boolean isItemSelected(String tagName) {
        for (int i = 0; i < getCount(); i++) {
            VideoTagInfo videoTagInfo = getItem(i);
            if (StringUtil2.isEqual(tagName, videoTagInfo.tag)) {
                // The state of the first match is returned. An unknown tag reads as unselected.
                return videoTagInfo.selected;
            }
        }
        return false;
    }

    /**
     * 根据tag的具体值，设置TAG的选中状态
     *
     * @param tagName    Tag
     * @param isSelected 选中状态
     */
    public void setItemSelected(String tagName, boolean isSelected) {
        for (int i = 0; i < getCount(); i++) {
            VideoTagInfo videoTagInfo = getItem(i);
            if (StringUtil2.isEqual(tagName, videoTagInfo.tag)) {
                videoTagInfo.selected = isSelected;
                // Only the first matching entry is updated.
                notifyDataSetChanged();
                return;
            }
        }
    }
}
