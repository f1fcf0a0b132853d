/*
 * Per-item view model for the generic list. Each instance holds one data object, its view type,
 * the edit flag and whether it is first or last in its batch, and binds itself onto a row view
 * through setViewData. GeneralAdapter builds these reflectively and hands each the shared click
 * handler before binding.
 */
package com.duowan.live.common.generallistcenter;

import android.view.View;

import java.util.List;

public abstract class AbstractGeneralViewModel {
    // 当前item视图类型
    public int mViewType;
    // 点击事件接口
    public GeneralClickEvent mClickEvent;
    // 是否处于编辑状态
    public boolean inEdit;
    // 是否处于开始位置
    public boolean isBegin;
    // 是否处于结束位置
    public boolean isEnd;
    // 对应类型的数据模型
    public Object mViewData;
    
    /**
     * GeneralAdapter finds this constructor by its exact (int, boolean, int, int, Object)
     * signature, so subclasses must expose it publicly. For size 3, pos 0 sets isBegin and pos 2
     * sets isEnd; with size 1 both are true.
     */
    public AbstractGeneralViewModel(int viewType, boolean inEdit, int pos, int size, Object data) {
        mViewType = viewType;
        isBegin = pos == 0 ? true : false;
        isEnd = pos == size - 1 ? true : false;
        mViewData = data;
        this.inEdit = inEdit;
    }

    public void setGeneralClickEvent(GeneralClickEvent clickEvent) {
        mClickEvent = clickEvent;
    }
    
    /**
     * 必须设置每个item的具体视图
     */
    public abstract void setViewData(View view, List<AbstractGeneralViewModel> dataList);

    /**
     * Equality rests on mViewData alone; view type, position flags and edit state are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        AbstractGeneralViewModel item = (AbstractGeneralViewModel)obj;
        return item.mViewData.equals(mViewData);
    }
}
