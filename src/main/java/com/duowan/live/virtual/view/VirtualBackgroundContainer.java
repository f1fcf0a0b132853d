/*
 * Lists the background choices for a live virtual model in a selectable grid and handles picking,
 * adding and deleting custom backgrounds. getData builds the item list from the state of
 * SellaTiaManager, and getLastSelectedItem chooses which item to highlight; onSelectTab and
 * updateData push both into the inherited adapter. Attaching to a window installs the click
 * handlers. A click either opens the crop dialog or runs the item's own click listener, and a long
 * click turns on delete mode. A delete goes through a confirm dialog, then deleteModelItem, which
 * removes the background from both of the manager's lists and saves the change, and finally a
 * reload of the 2D background data.
 */
package com.duowan.live.virtual.view;

import dimens.StringUtil2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.duowan.auk.ArkValue;
import com.duowan.auk.signal.IASlot;
import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.auk.util.L;
import com.duowan.live.one.util.ToastUtil2;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.constant.VirtualBusTypeLiveUtil;
import com.duowan.live.virtual.event.SellaTiaBkgNotice;
import com.duowan.live.virtual.helper.VirtualImage2DBkgCache;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.model.VirtualCustomBkgModel;
import com.duowan.live.virtuallivebus.impl.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.sellatia.VirtualProviders;

public class VirtualBackgroundContainer extends AbstractSellaTiaContainer {

    private static final String TAG = "VirtualBackgroundContai";

    public interface Listener {
        void showDeleteDialog();
    }

    /**
     * Set through the two-argument constructor or showAddNew2DBkg(boolean), and read by getData
     * when it decides whether to put the add-new tile and custom backgrounds first.
     */
    boolean showAddNew2DBkg = true;

    Listener mListener;
    DialogFragment mFragment;

    /**
     * Request code passed to the crop dialog so the picked image can be matched to this container.
     */
    public static final int CHOSE_VIRTUAL_BACKGROUND_CODE = 1234;

    public VirtualBackgroundContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VirtualBackgroundContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VirtualBackgroundContainer(Context context, boolean showAddNew2DBkg) {
        super(context);
        this.showAddNew2DBkg = showAddNew2DBkg;
    }

    public VirtualBackgroundContainer setFragment(DialogFragment fragment) {
        this.mFragment = fragment;
        return this;
    }

    public VirtualBackgroundContainer setListener(Listener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    protected List<ModelItem> getData() {
        List<ModelItem> datas = new ArrayList<>();
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        boolean isBkLiving = SellaTiaManager.getInstance().isBkSellaTiaLiving();
        if (ArkValue.debuggable()) {
            L.info(TAG, "getData is2DLiving=" + is2DLiving + "-showAddNew2DBkg=" + showAddNew2DBkg + "-is3DLiving=" + is3DLiving + "-isBkLiving=" + isBkLiving);
        }
        // The add-new tile and custom backgrounds are added only while a 2D model is live and the
        // flag is set, which keeps the tile at position 0 where the click handler expects it.
        if (!is2DLiving || !showAddNew2DBkg) {
        }else {
            datas.add(ModelItem.sAddNewgBkModelItem);
            List<ModelItem> itemsCustomBkg = SellaTiaManager.getInstance().getItemsCustomBkg();
            if (itemsCustomBkg != null) {
                datas.addAll(itemsCustomBkg);
            }
        }

        List<ModelItem> itemsList;

        // Every branch except the 3D one reads getmBkgDownItems; the 3D list is used only when no
        // 2D model is live and the live type is neither ToB nor Nimo.
        if (is2DLiving) {
            itemsList = SellaTiaManager.getInstance().getmBkgDownItems();
        } else if(VirtualBusTypeLiveUtil.isToBLive()){
            itemsList = SellaTiaManager.getInstance().getmBkgDownItems();
        }else if(VirtualBusTypeLiveUtil.isToNimoLive()){
            itemsList = SellaTiaManager.getInstance().getmBkgDownItems();
        }
        else if(is3DLiving){
            itemsList = SellaTiaManager.getInstance().getmBkg3dDownItems();
        }else if(isBkLiving){
            itemsList = SellaTiaManager.getInstance().getmBkgDownItems();
        }
        else {
            itemsList = SellaTiaManager.getInstance().getmBkgDownItems();
        }
        datas.addAll(itemsList);
        return  datas;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Handlers are installed on every attach, and the adapter is told to allow custom item
        // selection.
        initListener();

        if(null != mAdapter){
            mAdapter.setCustomItemSelect(true);
        }
    }

    @Override
    protected ModelItem getLastSelectedItem() {
        // With a stored background missing and a 2D or Bk model live, the manager default is
        // returned. A live 3D model uses its own stored or default background. With no model live,
        // the none item is returned.
        ModelItem item = VirtualConfig.getLastSelectedSellaTiaBkg();
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean isBkLiving = SellaTiaManager.getInstance().isBkSellaTiaLiving();
        if ((item == null) && (is2DLiving || isBkLiving)) {
            return SellaTiaManager.getInstance().getDefModelBkgItem();
        }
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        if (is3DLiving) {
            ModelItem modelItem = VirtualConfig.getLastSelectedVirtual3DModelBkg();
            if(modelItem==null){
                modelItem = SellaTiaManager.getInstance().getDefModelBkg3DItem();
            }
            return modelItem;
        } else {
            // no model is living: select the "none" item
            if (!is2DLiving && !is3DLiving && !isBkLiving) {
                return ModelItem.sNoneModelItem;
            } else {
                return item;
            }
        }
    }

    public Listener getListener() {
        return mListener;
    }

    public void initListener(){
        setListener(new VirtualAdapterListener() {
            @Override
            public void onClick(ModelItem item, int position) {
                // When no model is live, a click only shows a toast and selects nothing.
                final boolean isSellaTiaLiving = SellaTiaManager.getInstance().isSellaTiaLiving();
                if(isSellaTiaLiving){
                    // The add-new tile is recognised by its id and by sitting at position 0. With
                    // 10 custom backgrounds already saved, the toast is shown instead of the crop
                    // dialog; with 9 or fewer, the crop dialog opens.
                    if (item.isSame(ModelItem.sAddNewgBkModelItem.getModelItemId()) && position == 0) {
                        List<ModelItem> itemsCustomBkg = SellaTiaManager.getInstance().getItemsCustomBkg();
                        if (itemsCustomBkg != null && itemsCustomBkg.size() >= 10) {
                            ToastUtil2.show("最多支持10个自定义背景");
                        }else{
                            VirtualProviders.getCropImageProvider().showCropDialog(getFragmentManager(), CHOSE_VIRTUAL_BACKGROUND_CODE);
                        }
                    }else {
                        View.OnClickListener onClickListener = item.onClickListener;
                        if(null != onClickListener){
                            // Items carry their own click behaviour; it is called with a null
                            // view, so those listeners must not use their argument.
                            onClickListener.onClick(null);
                        }
                    }

                }else{
                    ArkToast.show(getResources().getString(R.string.br_virtual_chose_image_first));
                }
            }

            @Override
            public void onLongClick(ModelItem item, int position) {
                if(null != mAdapter){
                    // Delete mode is enabled for the whole list, and the redraw shows delete marks
                    // on every item.
                    mAdapter.setShowDelete(true);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onClickDelete(ModelItem item,int itemPos) {
                // A custom background that is currently selected cannot be deleted. Items without
                // a custom model are ignored.
                if(item.getVirtualCustomBkgModel() != null && item.isSelected){
                    ToastUtil2.show("当前选中的背景，不可删除");
                }else if(null != mAdapter){
                    if (item.getVirtualCustomBkgModel() != null) {
                        showDeleteModelDialog(item);
                    }
                }
            }
        });
    }

    private void showDeleteModelDialog(final ModelItem item) {
        // The host listener is told first and the hosting dialog fragment is dismissed before the
        // confirm dialog opens.
        if (mListener != null) {
            mListener.showDeleteDialog();
        }
        if(null != mFragment){
            mFragment.dismiss();
        }
        DeleteCustomDialog.getInstance(getContext())
                .title(String.format("确认删除%s?", item.name))
                .confirmListener(new DeleteCustomDialog.ConfirmClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mAdapter == null){
                            return;
                        }

                        // The id is kept before deletion so it can be compared with the last
                        // selected background afterwards.
                        String selid = item.id;

                        deleteModelItem(item);
                        mAdapter.setShowDelete(false);
                        SellaTiaManager.getInstance().reBkgPositionForDeleteOne();

                        mAdapter.notifyDataSetChanged();

                        List<ModelItem> dataList = mAdapter.getDataList();
                        mAdapter.getDataList().clear();
                        mAdapter.addDatas(dataList);

                        ModelItem lastBkg = VirtualConfig.getLastSelectedSellaTiaBkg();
                        String defid = lastBkg != null ? lastBkg.id : null;
                        int defidI = 0;
                        int selidI = 0;
                        // Both ids are parsed inside one try block. A null or non-numeric id
                        // leaves its value at 0. For example, deleting id 3 while 5 is selected
                        // gives true, deleting 7 gives false, and a null selected id gives defidI
                        // 0, so the result is false for any non-negative deleted id.
                        try {
                            selidI = Integer.parseInt(selid);
                            defidI = Integer.parseInt(defid);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        boolean isCurrentDelete = selidI < defidI ? true : false;//删除的小于默认就认为是当前
                        SellaTiaManager.getInstance().loadAllBkgDataTCL2D(isCurrentDelete);
                    }
                })
                .show();
    }

    /**
     * Requires item to carry a custom model, which onClickDelete checks before the dialog. Every
     * entry whose small image path matches is removed, so duplicates go together. Removal goes
     * through the iterators so the lists are not modified while the loop walks them.
     */
    private void deleteModelItem(ModelItem item) {

        List<VirtualCustomBkgModel> customBkgItems = SellaTiaManager.getInstance().getCustomBkgItems();

        if (customBkgItems != null && customBkgItems.size() > 0) {
            Iterator<VirtualCustomBkgModel> iterator = customBkgItems.iterator();
            while (iterator.hasNext()) {
                VirtualCustomBkgModel next = iterator.next();
                boolean samePath = StringUtil2.isSamePath(next.smallImagePath, item.getVirtualCustomBkgModel().smallImagePath);
                if (samePath) {
                    iterator.remove();
                }
            }
            // The trimmed model list is stored back in the manager and saved to the cache before
            // the matching display items are removed.
            SellaTiaManager.getInstance().setCustomBkgItems(customBkgItems, false);
            VirtualImage2DBkgCache.saveAllCustomData(customBkgItems);

            List<ModelItem> items = SellaTiaManager.getInstance().getItemsCustomBkg();
            if (items == null || items.size() == 0) {
                return;
            }
            Iterator<ModelItem> itemIterator = items.iterator();
            while (itemIterator.hasNext()) {
                ModelItem next = itemIterator.next();
                if (next.getVirtualCustomBkgModel() != null && StringUtil2.isSamePath(next.getVirtualCustomBkgModel().smallImagePath, item.getVirtualCustomBkgModel().smallImagePath)) {
                    itemIterator.remove();
                }
            }
        }


    }

    /**
     * Only redraws; the tile is added or removed when getData runs again through updateData or
     * onSelectTab.
     */
    public void showAddNew2DBkg(boolean show) {
        this.showAddNew2DBkg = show;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void updateData(){
        if(null != mAdapter){
            mAdapter.setDatas(getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    public void onSelectTab() {
        if (mAdapter == null) {
            return;
        }
        // The selection is resolved before the data is replaced, and delete mode is cleared so a
        // tab switch never keeps the delete marks.
        ModelItem selectItem = getLastSelectedItem();
        mAdapter.setDatas(getData());
        mAdapter.setShowDelete(false);
        setItemSelected(selectItem);
        mAdapter.notifyDataSetChanged();
    }

    @IASlot(executorID = 1)
    public void onVirtualBkgChange(SellaTiaBkgNotice sellaTiaBkgNotice) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

}
