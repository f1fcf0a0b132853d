/*
 * Holds the list's item models and serves them as a BaseAdapter. setData turns each element of a
 * GeneralViewModel into an instance of the configured model class through its five-argument
 * constructor and appends it. getView inflates or reuses a row and lets the item bind itself.
 * removeItem and clear edit the shared list. Every row receives the same click handler, set
 * beforehand through setGeneralClickEvent.
 */
package com.duowan.live.common.generallistcenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器,通过反射用GeneralViewModel中的数据构造每个item的视图模型.
 */
@SuppressWarnings("unchecked")
public class GeneralAdapter<T extends AbstractGeneralViewModel> extends BaseAdapter {
    
    /**
     * Backing list that is passed to each item's setViewData call and returned as is by getDatas.
     */
    private List<AbstractGeneralViewModel> mList = new ArrayList<AbstractGeneralViewModel>();
    private Context mContext;
    private int mLayoutId;
    private Class<T> mModelClass;
    private GeneralClickEvent mClickEvent;
    
    
    public GeneralAdapter(Context context, Class<T> modelClass, int layoutId) {
        mContext = context;
        mModelClass = modelClass;
        mLayoutId = layoutId;
    }
    
    public void setGeneralClickEvent(GeneralClickEvent clickEvent) {
        mClickEvent = clickEvent;
    }
    
    /**
     * Appends rather than replaces. pos and size are counted within this batch, so isBegin and
     * isEnd mark the ends of each call's data. A reflection failure propagates as one of the
     * declared exceptions before anything is added to mList.
     */
    public void setData(GeneralViewModel obj) throws NoSuchMethodException, IllegalAccessException,
                    InvocationTargetException, InstantiationException {
        List<AbstractGeneralViewModel> datas = new ArrayList<AbstractGeneralViewModel>();
        int size = obj.viewData.size();
        Constructor<T> cstr = mModelClass.getConstructor(int.class,
            boolean.class, int.class, int.class, Object.class);
        for (int i = 0; i < size; i++) {
            T item = cstr.newInstance(obj.mViewType, obj.mInEdit, i, size, obj.viewData.get(i));
            datas.add(item);
        }
        if (datas.size() > 0) {
            mList.addAll(datas);
        }
    }
    
    public void clear() {
        mList.clear();
        notifyDataSetInvalidated();
    }
    
    public List<AbstractGeneralViewModel> getDatas() {
        return mList;
    }
    
    @Override
    public int getCount() {
        return mList.size();
    }
    
    @Override
    public AbstractGeneralViewModel getItem(int position) {
        return mList.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered; a reused view is fully rebound
        // below.
        if (null == convertView) {
            convertView = View.inflate(mContext, mLayoutId, null);
        }
        // The handler is set first so it is already in place when setViewData runs.
        getItem(position).setGeneralClickEvent(mClickEvent);
        getItem(position).setViewData(convertView, mList);
        return convertView;
    }
    
    public void removeItem(int type, Object data) {
        // Builds a probe from type and data. contains and indexOf match it by equals, so only the
        // first equal entry is removed, and the list is notified only when a match exists.
        T gdata = (T)new GeneralViewModelImp(type, data);
        if (mList != null) {
            if (mList.contains(gdata)) {
                mList.remove(mList.indexOf(gdata));
                notifyDataSetChanged();
            }
        }
    }
}
