/*
 * Routes row clicks to subclasses by reading a GeneralData tag from the clicked view. onClick
 * calls click only for tags of the DEFAULT event type; it ignores views with no tag or a tag of
 * another class. Long clicks are always reported as consumed but never dispatched. Each row view
 * needs its tag set to a GeneralData before this listener fires.
 */
package com.duowan.live.common.generallistcenter;

import android.view.View;

/**
 * 按钮事件全部用  OnClickListener和OnLongClickListener实现
 * 调用时只需要设置标记TAG即可，通用的只需要实现click即可。
 */
public abstract class GeneralClickEvent implements View.OnClickListener, View.OnLongClickListener {
        
    /**
     * Tag payload carrying the event type, the item model, extra data and an index; the index
     * stays 0 unless the four-argument constructor is used.
     */
    public static class GeneralData {
        public enum Type {
            DEFAULT
        }

        public Type mEventType = Type.DEFAULT;
        public Object mData = null;
        public AbstractGeneralViewModel mMode = null;
        public int mIndex = 0;

        public GeneralData(AbstractGeneralViewModel mode, Object data) {
            mEventType = Type.DEFAULT;
            mMode = mode;
            mData = data;
        }

        public GeneralData(Type type, AbstractGeneralViewModel mode, Object data) {
            mEventType = type;
            mMode = mode;
            mData = data;
        }

        public GeneralData(Type type, AbstractGeneralViewModel mode, Object data, int index) {
            mEventType = type;
            mMode = mode;
            mData = data;
            mIndex = index;
        }
    }

    protected abstract void click(View v, GeneralData data);

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag == null)
            return;
        if (tag instanceof GeneralData) {
            GeneralData data = (GeneralData)tag;
            switch (data.mEventType) {
                case DEFAULT:
                    click(v, data);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        Object tag = v.getTag();
        // Returning true consumes the long press even without a tag, so no regular click follows
        // it.
        if (tag == null)
            return true;
        if (tag instanceof GeneralData) {
            GeneralData data = (GeneralData)tag;
            switch (data.mEventType) {

                default:
                    break;
            }
        }
        return true;
    }
}
