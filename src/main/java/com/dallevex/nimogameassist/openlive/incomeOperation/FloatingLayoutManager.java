/*
 * Keeps up to seven entrance views keyed by layout id and shows the first five of them, in
 * ascending id order, inside a CircleScrollEntranceView. Views are created on demand through
 * ViewFactory and held in a cache while they are not shown. showFloatingLayout moves a view from
 * the cache into the active set and rebuilds the entrance, while getFloatingView returns a view
 * whether or not it is shown.
 */
package com.dallevex.nimogameassist.openlive.incomeOperation;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import app.ui.factory.ViewFactory;

import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimogameassist.view.incomeOperation.CircleScrollEntranceView;

import java.util.ArrayList;
import java.util.List;

public class FloatingLayoutManager {

    //当前显示的入口视图，按 id 排序
    private SparseArray<View> activeViews;
    //已创建但未显示的入口视图
    private SparseArray<View> cachedViews;
    private CircleScrollEntranceView entranceView;

    public FloatingLayoutManager(CircleScrollEntranceView entranceView) {
        this.entranceView = entranceView;
        activeViews = new SparseArray<>(7);
        cachedViews = new SparseArray<>(7);
    }

    private void adjustByPriority() {
        // The entrance is rebuilt from scratch on every change, and each view is detached from its
        // old parent below so it can be added again.
        entranceView.removeAllViews();
        LogUtil.i("FloatingLayoutManager", "adjustByPriority count :" + activeViews.size());
        List<View> temp = new ArrayList<>(activeViews.size());
        for (int i = 0; i < activeViews.size(); i++) {
            int key = activeViews.keyAt(i);
            View value = activeViews.valueAt(i);

            int curIndex = i;
            // 比前面的 key 小，就往前挪
            while (curIndex > 0 && key < activeViews.keyAt(curIndex - 1)) {
                curIndex--;
            }
            LogUtil.d("dq-float", "adjustByPriority.index=%s,key=%s,view=%s", curIndex, key, value);

            // Inserting at curIndex keeps temp sorted by layout id, so a lower id is shown
            // earlier.
            temp.add(curIndex, value);
            if (value.getParent() instanceof ViewGroup) {
                ((ViewGroup) value.getParent()).removeView(value);
            }
        }
        LogUtil.i("FloatingLayoutManager", "temp count:" +temp.size());
        if(temp.size() == 0){
            entranceView.setVisibility(View.GONE);
        }else{
            entranceView.setVisibility(View.VISIBLE);
            // Only the first five views are passed on; with seven active ids, the two highest stay
            // active but are not shown.
            entranceView.setShowViews(temp.subList(0, Math.min(5, temp.size())));

        }
        temp.clear();
    }


    public <T extends View> T getFloatingView(int layoutId) {
        View view = activeViews.get(layoutId);
        if (view == null) {
            view = cachedViews.get(layoutId);
        }
        if (view == null) {
            view = ViewFactory.createActivityLayout(entranceView.getContext(), layoutId);
            if (view != null) {
                cachedViews.put(layoutId, view);
            }
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the result is assigned.
        return (T) view;
    }


    public void showFloatingLayout(int layoutId) {
        if (activeViews.get(layoutId) != null) {
            return;
        }
        View v = cachedViews.get(layoutId);
        if (v == null) {
            v = ViewFactory.createActivityLayout(entranceView.getContext(), layoutId);
        } else {
            cachedViews.remove(layoutId);
        }
        // 最多同时保留七个入口
        if (v != null && activeViews.size() < 7) {
            activeViews.put(layoutId, v);
            LogUtil.d("dq-float", "showFloatingLayout id=%s", layoutId);
            adjustByPriority();
        } else if (v != null) {
            cachedViews.put(layoutId, v);
        }
    }

    public @interface FloatingIds {

    }

}
