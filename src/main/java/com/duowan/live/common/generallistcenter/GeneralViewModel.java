/*
 * Input batch for GeneralAdapter.setData: a list of raw data items plus the view type and edit
 * flag that are copied into every item model built from it.
 */
package com.duowan.live.common.generallistcenter;

import java.util.List;

/**
 * 通用的数据模型
 */
public class GeneralViewModel<T> {
    // 子类型,主要用于调用时进行数据区分
    public int mViewType;
    // 是否处于编辑状态
    public boolean mInEdit = false;
    public List<T> viewData;
    
    public GeneralViewModel(List<T> datas) {
        this(-1, datas, false);
    }
    
    public GeneralViewModel(int type, List<T> datas) {
        this(type, datas, false);
    }
    
    public GeneralViewModel(int type, List<T> datas, boolean inEdit) {
        mViewType = type;
        viewData = datas;
        mInEdit = inEdit;
    }
    
    /**
     * mViewType keeps its field default of 0 here, whereas the one-list constructor sets -1.
     */
    public GeneralViewModel(List<T> datas, boolean inEdit) {
        viewData = datas;
        mInEdit = inEdit;
    }

    /**
     * Equality compares only the viewData lists; a null argument or a model without data gives
     * false.
     */
    @Override
    @SuppressWarnings("rawtypes")
    public boolean equals(Object object) {
        GeneralViewModel model = (GeneralViewModel)object;
        if (model != null && model.viewData != null) {
            return model.viewData.equals(viewData);
        } else {
            return false;
        }
    }
}
