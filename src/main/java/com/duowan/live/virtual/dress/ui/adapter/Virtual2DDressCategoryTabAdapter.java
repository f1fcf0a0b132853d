/*
 * Binds dress category tabs to rows that each show an icon and a selection indicator. A suit item
 * draws its icon from a resource id on the model. Any other item loads the icon path from its
 * bean. The indicator is visible only on a selected model. Both setSelectItem overloads rewrite
 * the selected flag on every non-null model in the adapter's list, choosing by position or by
 * equals, and then redraw all rows with notifyDataSetChanged.
 */
package com.duowan.live.virtual.dress.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.common.adapter.ItemViewHolder;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressCategoryTabViewModel;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialPartTypeConfigLocalBean;
import com.dallevex.live.virtual3d.R;
import com.dallevex.live.virtualbase.delegate.VirtualImageDelegate;
import com.dallevex.live.virtualbase.log.VirtualDebugLogBase;

import java.util.List;

public class Virtual2DDressCategoryTabAdapter extends BaseRecyclerAdapter<VirtualDressCategoryTabViewModel> {

    @Override
    protected int getLayoutResource(int type) {
        return com.duowan.live.virtuallivebus.impl.R.layout.virtual_dress_item_body;
    }

    @Override
    protected ItemViewHolder<VirtualDressCategoryTabViewModel, ?> getViewHolder(View contentView, int viewType) {
        return new Holder(contentView, viewType);
    }

    private static class Holder extends ItemViewHolder<VirtualDressCategoryTabViewModel, Virtual2DDressCategoryTabAdapter> {

        private ImageView imgVirtualDressItemBody;
        private ImageView imgVirtualIndica;

        public Holder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        @Override
        protected void initView(View view) {
            imgVirtualDressItemBody = findItemView(com.duowan.live.virtuallivebus.impl.R.id.imgVirtualDressItemBody);
            imgVirtualIndica = findItemView(itemView, R.id.imgVirtualIndica);
        }

        @Override
        protected void setData(VirtualDressCategoryTabViewModel data, int position) {
            VirtualIdolSwitchableMaterialPartTypeConfigLocalBean bean = data.getBean();
            // Suit items take the resource-id branch whether or not they carry a bean; only
            // non-suit items need a bean, for its icon path.
            if(data.isSuitItem()){
                int iconResId = data.getIconResId();
                VirtualDebugLogBase.logDebugMsg("data.isSuitItem() iconResId="+iconResId);
                VirtualImageDelegate.displayImageFromRes(imgVirtualDressItemBody.getContext(), imgVirtualDressItemBody, iconResId,0);
            }else{
                // A non-suit item with no bean has no path to load, so clearing the drawable keeps
                // a recycled row from still showing the icon of the item it held before.
                if(bean == null){
                    // This returns before the indicator line, so the icon and indicator are reset
                    // here for this item.
                    imgVirtualDressItemBody.setImageDrawable(null);
                    imgVirtualIndica.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);
                    return;
                }
                VirtualImageDelegate.displayImageFromPath(imgVirtualDressItemBody.getContext(), imgVirtualDressItemBody, bean.getsIcon(),0);
            }
            // INVISIBLE rather than GONE keeps the indicator's layout space, so the row's layout
            // is the same whether or not it is selected.
            imgVirtualIndica.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }

    }

    /**
     * Selects the row at pos and clears all others. A pos at or past the list size does nothing. A
     * negative pos passes the size check but matches no index, so every row ends up unselected;
     * for example, pos -1 on a list of 3 clears all three.
     */
    public void setSelectItem(int pos) {
        List<VirtualDressCategoryTabViewModel> dataList = getDataList();
        if (dataList != null && dataList.size() > pos) {
            for (int i = 0; i < dataList.size(); i++) {
                VirtualDressCategoryTabViewModel virtualDressColorViewModel = dataList.get(i);
                if (virtualDressColorViewModel != null) {
                    if (pos == i) {
                        virtualDressColorViewModel.setSelected(true);
                    } else {
                        virtualDressColorViewModel.setSelected(false);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }
    /**
     * Selects every model equal to curSelect and clears the rest. A null curSelect or a null list
     * leaves all flags untouched, while a curSelect equal to nothing in the list clears every
     * selection.
     */
    public void setSelectItem(VirtualDressCategoryTabViewModel curSelect) {
        List<VirtualDressCategoryTabViewModel> dataList = getDataList();
        if (dataList != null
                && curSelect != null) {
            for (int i = 0; i < dataList.size(); i++) {
                VirtualDressCategoryTabViewModel virtualDressColorViewModel = dataList.get(i);
                if (virtualDressColorViewModel != null) {
                    if (virtualDressColorViewModel.equals(curSelect)) {
                        virtualDressColorViewModel.setSelected(true);
                    } else {
                        virtualDressColorViewModel.setSelected(false);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }
}
