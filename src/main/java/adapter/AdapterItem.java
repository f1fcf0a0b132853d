/*
 * Base for list rows holding a view type, an edit flag, a data object and first/last position
 * flags; subclasses bind the data to a view in setViewData.
 */
package adapter;

import android.view.View;

import java.util.List;

public abstract class AdapterItem {
    public ItemClickListener mClickEvent;
    public boolean inEdit;
    public boolean isBegin;
    public boolean isEnd;
    public int mViewType;
    public Object mViewData;

    public AdapterItem(int viewType, boolean beginEdit, int listcount, int position, Object data) {
        mViewType = viewType;
        // With listcount 1 and position 0, both isBegin and isEnd are true.
        isBegin = position == 0 ? true : false;
        isEnd = position == (listcount - 1) ? true : false;
        mViewData = data;
        inEdit = beginEdit;
    }

    public abstract void setViewData(View paramView, List<AdapterItem> paramList);

    public void setGeneralClickEvent(ItemClickListener clickListener) {

    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AdapterItem))
            return false;

        AdapterItem other = (AdapterItem) o;

        // Only the data objects are compared, so items of different view types with equal data are
        // equal.
        return other.mViewData == null ? this.mViewData == null : other.mViewData.equals(this.mViewData);
    }
}
