/*
 * Shows the user's own virtual images in a grid and drives what happens when one is tapped,
 * long-pressed, deleted or closed. getData builds each list from scratch: an add tile first, then
 * saved 2D dress models, then 3D cloud images, with selection restored from shared state. Adapter
 * callbacks route taps to a 2D path (custom or random model) or a 3D path that starts or switches
 * the cloud session. Most paths share three pieces of state: the adapter's row flags, the selected
 * image id in VirtualMyImageSelectMnagaer, and the 2D/3D living flags in SellaTiaManager. onCreate
 * registers for bus events and live-mode callbacks and onDestroy removes both, while
 * onAttachedToWindow looks up the RecyclerView and wires the adapter.
 */
package com.duowan.live.virtual.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.signal.IASlot;
import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.auk.util.L;
import com.duowan.live.common.framework.BasePresenter;
import com.duowan.live.common.framework.BaseViewContainer;
import com.duowan.live.one.util.ToastUtil2;
import com.duowan.live.virtual.VirtualAppInterface;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.bus.VirtualDataBusCenter;
import com.duowan.live.virtual.constant.VirtualBusTypeLiveUtil;
import com.duowan.live.virtual.dress.bus.VirtualDressEditStartUtils;
import com.duowan.live.virtual.dress.bus.VirtualDressModelBusUtils;
import com.duowan.live.virtual.dress.bus.VirtualDressStartUtils;
import com.duowan.live.virtual.dress.cache.VirtualDressEditCacheUtils;
import com.duowan.live.virtual.dress.cache.VirtualDressModelData;
import com.duowan.live.virtual.dress.event.VirtualDressSaveEvent;
import com.duowan.live.virtual.dress.ui.VirtualDressInputBean;
import com.duowan.live.virtual.dress.ui.listener.VirtualDressInputUtils;
import com.duowan.live.virtual.event.ClickSellaTia;
import com.duowan.live.virtual.event.Virtual3DLastSelectChangeEvent;
import com.duowan.live.virtual.event.VirtualClickSelectModelEvent;
import com.duowan.live.virtual.event.VirtualEditEvent;
import com.duowan.live.virtual.event.SellaTiaSelectedNotice;
import com.duowan.live.virtual.helper.VirtualCameraHelper;
import com.duowan.live.virtual.listener.ModelListener;
import com.duowan.live.virtual.manager.StopCloudGameManager;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.model.VirtualImageModelMine;
import com.duowan.live.virtual.statistics.VirtualReportDauLiveManager;
import com.duowan.live.virtual.statistics.VirtualStatisticsManager;
import com.duowan.live.virtual.statistics.dress.VirtualDressStaticsUtils;
import com.duowan.live.virtual.util.VirtualMyImageSelectMnagaer;
import com.duowan.live.virtual.util.VirtualUtil;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;
import com.duowan.live.virtual.widget.CommonDialog;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaMyVirtualActorIdolInfo;
import com.dallevex.live.virtual3d.bean.HUYA.VirtualIdolInfo;
import com.dallevex.live.virtual3d.session.bean.VirtualStart3DParam;
import com.dallevex.live.virtual3d.virtualimage.VirtualImageManager;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageServerBean;
import com.dallevex.live.virtual3d.virtualimage.helper.Virtual3DCacheDataManager;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualImageModule;
import com.dallevex.live.virtual3d.virtualimage.listener.Virtual3DDeleListener;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;
import com.dallevex.live.virtual3d.virtualimage.pksub.PkSubDelegateHelper;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import modelloader.VirtualModelLoader;

import java.util.ArrayList;
import java.util.List;

import app.sellatia.TalmeViaConfig;
import app.sellatia.SellaTiaClickDispatcher;
import app.sellatia.VirtualProviders;

import app.zentelix.mode.LiveModeBroadcaster;
import app.zentelix.mode.NoOpLiveModeProvider;

public class VirtualImageContainer extends BaseViewContainer {

    /**
     * Callbacks to the host. onClickImageItem gets true when a 3D image is chosen and false when
     * virtual mode is closed; deleteModelVirtual2DFinish runs after a 2D row is removed.
     */
    public interface Listener {
        void onClickAddNewImage();

        void onClickImageItem(boolean isSelect);

        // 成功删除用2D模型
        void deleteModelVirtual2DFinish(VirtualImageModelMine item);
    }

    /**
     * Looked up in onAttachedToWindow, so it is null before the view is attached; initRecyclerView
     * and the close dialogs dereference it without a check.
     */
    protected RecyclerView mRecyclerView;
    private Listener mListener;

    /**
     * Created once in initRecyclerView. Its data list holds the select and delete-icon flags that
     * most methods here read and change in place before asking it to redraw.
     */
    private VirtualImageMineAdapter mAdapter;
    private boolean isLand;
    private static final String TAG = "VirtualImageContainer";


    /**
     * Registered with LiveModeBroadcaster in onCreate. When the live mode switches back to camera,
     * the list is rebuilt so the selection marks match the new state.
     */
    NoOpLiveModeProvider callBack = new NoOpLiveModeProvider(){
        @Override
        public void onSwitchToCameraMode() {
            super.onSwitchToCameraMode();
            if(mAdapter!=null){
                mAdapter.setDatas(getData());
            }
        }
    };

    public VirtualImageContainer(Context context) {
        super(context);
    }

    /**
     * True when there is nothing to iterate: no adapter, a null list or an empty list.
     */
    private boolean adapterisInValid(){
        return mAdapter == null || mAdapter.getDataList() == null || mAdapter.getDataList().size() == 0;
    }

    /**
     * Stores the clicked 3D image's sId as the shared selection. A missing server bean, missing
     * info or empty sId clears the selection instead, so an earlier id does not remain selected.
     */
    private void cacheSelectItem(VirtualImageModelMine item){
        if (item == null || item.getServerBean() == null || item.getServerBean().getInfo() == null){
            VirtualMyImageSelectMnagaer.getInstance().clear();
            return;
        }

        if (TextUtils.isEmpty(item.getServerBean().getInfo().sId)){
            VirtualMyImageSelectMnagaer.getInstance().clear();
        }else{
            VirtualMyImageSelectMnagaer.getInstance().setImageId(item.getServerBean().getInfo().sId);
        }
    }

    private void changeCustomDressModelSelect(List<VirtualImageModelMine> list){
        // An empty or null list is left as it is.
        if (list == null || list.size() <= 0){
            return;
        }

        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        L.info(TAG, "changeCustomDressModelSelect is2DLiving=" + is2DLiving);
        // When 2D is not live, the select flags returned by getVirtual2DDressModelForMine are kept
        // unchanged.
        if(!is2DLiving){
            return;
        }

        // Each row is matched against the last selected 2D model: first a custom row by modelId
        // against customDressModelId, then a random row by mImageRandomId. A row that matches
        // neither is deselected.
        ModelItem curModelItem = VirtualConfig.getLastSelectedSellaTia();
        for(int i = 0; i<list.size(); ++i){
            VirtualImageModelMine mineItem =  list.get(i);
            if(mineItem == null || mineItem.getViewModel() == null){
                continue;
            }

            VirtualDressModelData customData = mineItem.getViewModel().getBean();
            ModelItem randomItem = mineItem.getViewModel().getModelItem();

            if(customData!= null && curModelItem != null && !TextUtils.isEmpty(customData.modelId) && customData.modelId.equals(curModelItem.customDressModelId)){
                if(is2DLiving){
                    mineItem.setSelect(true);
                }else{
                    mineItem.setSelect(false);
                }
                continue;
            }

            // A random match counts only for a saved model, meaning getSaveTime() is above zero.
            // For example, equal random ids "r1" with a save time of 0 still leave the row
            // deselected.
            if(curModelItem != null &&curModelItem.getSaveTime()>0
                    && randomItem != null && !TextUtils.isEmpty(randomItem.mImageRandomId) && !TextUtils.isEmpty(curModelItem.mImageRandomId)&& curModelItem.mImageRandomId.equals(randomItem.mImageRandomId)){
                mineItem.setSelect(true);
                continue;
            }

            mineItem.setSelect(false);
        }
    }

    /**
     * Resets the stored last 3D choice and broadcasts the change so listeners reread it.
     */
    private void changeLastSelect3DNone(){
        L.info(TAG, "VirtualConfig changeLastSelect3DNone");
        VirtualConfig.setLastSelected3DSellaTiaNone();
        ArkUtils.send(new Virtual3DLastSelectChangeEvent());
    }

    /**
     * Makes the list single-select: every row is cleared, then the given item is marked, then the
     * whole list redraws. Nothing happens when there is no adapter.
     */
    private void changeSelectItem(VirtualImageModelMine item){
        if (mAdapter != null){
            List<VirtualImageModelMine> list = mAdapter.getDataList();
            if(list != null){
                for (int pos = 0; pos < list.size(); pos++) {
                    VirtualImageModelMine data = list.get(pos);
                    data.setSelect(false);
                }
            }
            // The item is marked even when the data list is null, but only the adapter's rows are
            // redrawn.
            item.setSelect(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tells the listener that an image is selected once for each selected 3D row, meaning a row
     * with a server bean. 2D rows and the add tile are not counted, and two selected 3D rows give
     * two calls.
     */
    private void checkHasSelectImageItem(){
        if (adapterisInValid()){
            return;
        }
        final List<VirtualImageModelMine> list = mAdapter.getDataList();

        for (int pos = 0; pos < list.size(); pos++) {
            VirtualImageModelMine item = list.get(pos);
            if (item.getServerBean() == null) {
                continue;
            }else{
                if (item.isSelect()){
                    if (mListener != null) {
                        mListener.onClickImageItem(true);
                    }
                }
            }
        }
    }

    /**
     * Stops the 3D session without its usual event when 3D is live. Used before a random 2D model
     * starts.
     */
    private void checkNeedCloseVirtual3D(){
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        L.info(TAG, "checkNeedCloseVirtual3D is3DLiving=%s", is3DLiving);
        if(is3DLiving){
            VirtualSessionBusUtils.stopVirtual3DNoEvent();
        }
    }

    /**
     * Clears the official image id, the last 3D choice and the editing server bean. All close
     * paths call it after switching back to camera.
     */
    private  void clearOfficailImageCache(){
        VirtualMyImageSelectMnagaer.getInstance().setOfficialImageId("");
        VirtualConfig.setLastSelected3DSellaTiaNone();
        VirtualCloudDataCacheManager.getInstance().setEditingServerBean(null);
    }

    /**
     * A custom bean takes precedence over a random ModelItem when both are present. The listener
     * is notified after either branch, and also when the view model has neither.
     */
    private void deleteModelVirtual2D(VirtualImageModelMine item){
        if (item == null || item.getViewModel() == null){
            return;
        }

        if (item.getViewModel().getBean() != null){
            deleteModelVirtual2DCustom(item);
        }else if(item.getViewModel().getModelItem() != null){
            deleteModelVirtual2DRandom(item);
        }

        if (mListener != null){
            mListener.deleteModelVirtual2DFinish(item);
        }
    }

    /**
     * Removes the first row whose custom bean has the same modelId as the deleted one, then
     * deletes the model from the edit cache. The caller guarantees that deleteItem's bean is
     * non-null.
     */
    private void deleteModelVirtual2DCustom(VirtualImageModelMine deleteItem){
        if (mAdapter == null){
            return;
        }
        List<VirtualImageModelMine> dataList = mAdapter.getDataList();
        if(dataList != null){
            int deleteIndex = -1;
            for (int index = 0; index < dataList.size(); index++) {
                VirtualImageModelMine item = dataList.get(index);
                if(item == null || item.getViewModel() == null ){
                    continue;
                }

                if(item.getViewModel().getBean() == null){
                    continue;
                }

                VirtualDressModelData data = item.getViewModel().getBean();
                VirtualDressModelData deleteData = deleteItem.getViewModel().getBean();
                // A deleted bean with an empty modelId matches no row, but the cache deletion
                // below still runs.
                if  (TextUtils.isEmpty(deleteData.modelId)){
                    continue;
                }
                if (deleteData.modelId.equals(data.modelId)) {
                    deleteIndex = index;
                    break;
                }
            }
            if(deleteIndex>=0) {
                // Removes the row and notifies the adapter. The payload change at the same index
                // refreshes the row that moves into that slot.
                mAdapter.notifyItemRemoved(deleteIndex);
                dataList.remove(deleteIndex);
                mAdapter.notifyItemChanged(deleteIndex, 1);
            }
        }
        // Runs whether or not a matching row was found in the adapter.
        VirtualDressEditCacheUtils.deleteCustomModelData( deleteItem.getViewModel().getBean());
    }

    /**
     * Random-model counterpart of the custom delete: rows match on mImageRandomId, and both ids
     * must be non-empty. The stored model is then deleted through the bus save logic.
     */
    private void deleteModelVirtual2DRandom(VirtualImageModelMine deleteItem){
        if (mAdapter == null){
            return;
        }
         ModelItem deleteModel = deleteItem.getViewModel().getModelItem();
        List<VirtualImageModelMine> dataList = mAdapter.getDataList();
        if(dataList != null){
            int deleteIndex = -1;
            for (int index = 0; index < dataList.size(); index++) {
                VirtualImageModelMine item = dataList.get(index);
                if(item == null || item.getViewModel() == null ){
                    continue;
                }

                if(item.getViewModel().getModelItem() == null){
                    continue;
                }

                ModelItem data = item.getViewModel().getModelItem();
                if  (TextUtils.isEmpty(data.mImageRandomId) || TextUtils.isEmpty(deleteModel.mImageRandomId)){
                    continue;
                }
                if (deleteModel.mImageRandomId.equals(data.mImageRandomId)) {
                    deleteIndex = index;
                    break;
                }
            }
            if(deleteIndex>=0) {
                mAdapter.notifyItemRemoved(deleteIndex);
                dataList.remove(deleteIndex);
                mAdapter.notifyItemChanged(deleteIndex, 1);
            }
        }
        // The persistent delete runs even when no row matched.
        VirtualDataBusCenter.getBusDataHelper().getSaveLogic().deleteModel(deleteModel);
    }

    /**
     * Returns a new list each time: index 0 is the add tile, then all 2D rows with their selection
     * recomputed, then one row per cached 3D server image.
     */
    private List<VirtualImageModelMine> getData(){
        List<VirtualImageModelMine> allModeList = new ArrayList<>();

        VirtualImageModelMine mineAdd = new VirtualImageModelMine();
        mineAdd.setAddNewItem(true);
        mineAdd.setName(getContext().getResources().getString(R.string.br_virtual_new_image));
        mineAdd.setResDrawableId(R.drawable.virtual_image_add);
        allModeList.add(mineAdd);

        List<VirtualImageModelMine> template2DList = VirtualDressModelBusUtils.getVirtual2DDressModelForMine();
        changeCustomDressModelSelect(template2DList);

        // Counts every 2D row, custom and random, so numbering of 3D rows continues after them.
        int customDataSize = template2DList.size(); // 定制数据的大小
        allModeList.addAll(template2DList);


        // When VirtualBusTypeLiveUtil reports the other live target, the cloud image cache is
        // skipped and the 3D section stays empty without a fetch.
        boolean isNimoLive = VirtualBusTypeLiveUtil.isToNimoLive();
        List<VirtualImageServerBean> allData = new ArrayList<>();

        ArrayList<VirtualImageServerBean> aList =  VirtualCloudDataCacheManager.getInstance().getAllImageData();
        if(aList != null && !isNimoLive){
            allData.addAll(aList);
        }
        // With no cached 3D images, a fetch is requested and the list is returned with only the
        // add tile and 2D rows. getAllImageData rebuilds the list when a successful fetch event
        // carrying data arrives.
        if (allData.size() == 0 && !isNimoLive) {
            VirtualImageInterface.GetVirtualIdolInfo getVirtualIdolInfo = new VirtualImageInterface.GetVirtualIdolInfo(null);
            VirtualImageModule.getInstance().GetVirtualImageIdol(getVirtualIdolInfo, VirtualUtil.getSelectMyImageId());
            return allModeList;
        } else {
            int size = allData.size();
            for (int i = 0; i < size; i++) {
                VirtualImageServerBean imageBean = allData.get(i);
                VirtualImageModelMine item = new VirtualImageModelMine();
                item.setServerBean(imageBean);
                // Rows are named only when idol info is present. With 2 2D rows, the first 3D
                // image (i = 0) gets the common label plus 0 + 1 + 2 = 3.
                if(imageBean.getIdolInfo() != null){
                    item.setName(getResources().getString(R.string.br_virtual_image_comm) + (i+1+customDataSize));
                }

                if(imageBean.getInfo() != null){
                    // Restores the selection from the shared id. The matching bean also becomes
                    // the editing bean, so rebuilding the list has that side effect.
                    if(VirtualMyImageSelectMnagaer.getInstance().equalImageId(imageBean.getInfo().sId)){
                        item.setSelect(true);
                        VirtualCloudDataCacheManager.getInstance().setEditingServerBean(imageBean);
                    }
                }
                allModeList.add(item);
            }

        }

        return allModeList;
    }

    /**
     * Returns the 3D image's sId, or an empty string when any link in the chain is null. The value
     * is sent with ClickSellaTia.
     */
    private String getVirtual3DCustomUuid(VirtualImageModelMine item){
        if(item == null || item.getServerBean() == null || item.getServerBean().getInfo() == null){
            return "";
        }
        return item.getServerBean().getInfo().sId;
    }

    /**
     * True only while 2D is live and the last selected 2D model's customDressModelId equals this
     * row's bean modelId. Used to block deleting the model in use.
     */
    private boolean isCurUse2DModel(VirtualImageModelMine item){
        if(item == null || item.getViewModel() == null || item.getViewModel().getBean() == null){
            return false;
        }

        boolean  is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        if(!is2DLiving){
            return false;
        }

        ModelItem curModelItem = VirtualConfig.getLastSelectedSellaTia();
        if(curModelItem != null && !TextUtils.isEmpty(curModelItem.customDressModelId) && curModelItem.customDressModelId.equals(item.getViewModel().getBean().getModelId())){
            return true;
        }

        return false;
    }

    /**
     * True when this row's sId equals the shared selected id. The 3D living flag is not checked,
     * so a selected id alone blocks the delete.
     */
    private boolean isCurUse3DModel(VirtualImageModelMine needJudgeModel){

        if(needJudgeModel == null || needJudgeModel.getServerBean() == null || needJudgeModel.getServerBean().getInfo() == null){
            return false;
        }

        if(VirtualMyImageSelectMnagaer.getInstance().equalImageId(needJudgeModel.getServerBean().getInfo().sId)){
            return true;
        }

        return false;
    }

    /**
     * True when any row currently shows its delete icon, which happens after a long press.
     */
    private boolean isShowDelete(){
        if (mAdapter == null){
            return false;
        }
        List<VirtualImageModelMine> list = mAdapter.getDataList();
        if (list == null){
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            VirtualImageModelMine item = list.get(i);
            if (item == null){
                continue;
            }
            if (item.isShowDeleteIcon())
                return true;
        }
        return false;
    }

    private void logClickImageItem(VirtualImageModelMine item){
        if (item == null || !VirtualImageManager.isLogEnable()){
            return;
        }
        if(item.getServerBean() == null){
            return;
        }
        HuyaMyVirtualActorIdolInfo virtualIdolInfo = item.getServerBean().getIdolInfo();
        if(virtualIdolInfo == null){
            return;
        }
    }

    private void onCLickMyImageItem(VirtualImageModelMine item) {
        long startTime = System.currentTimeMillis();
        L.info(TAG, "onCLickMyImageItem: offset = " + (System.currentTimeMillis() - startTime));
        onClickMyImageItemImpl(item);
    }

    /**
     * Clears the living 3D item first, then acts on whichever mode is live. In preview (paused)
     * the close runs at once; otherwise a confirm dialog runs the same steps on confirm. With
     * neither mode live, nothing more happens.
     */
    private void onClickCloseCommon(VirtualImageModelMine item){
        VirtualLog.info(TAG, "onClickCloseCommon");
        SellaTiaManager.getInstance().setLiving3DModelItem(null);
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        if (is2DLiving) {
            if(TalmeViaConfig.getInstance().isPaused()){
                // 预览状态下直接关闭,不弹出弹窗
                VirtualStatisticsManager.reportVSClose();

                if (mListener != null) {
                    mListener.onClickImageItem(false);
                }

                // Resets the last 2D choice to the none item, switches to camera and stops the 3D
                // session.
                switchLiveMode();
                ArkUtils.send(new VirtualAppInterface.ClickVirtualEvent());

                clearOfficailImageCache();
                ArkUtils.send(new VirtualEditEvent());
                VirtualCameraHelper.changeHalfCameraStatus();
            }else{
                // 如果正在直播2D对话框

                NoneModelDialog.getInstance(mRecyclerView.getContext()).confirmListener(new NoneModelDialog.ConfirmClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirming while live also broadcasts ClickOtherImage, which the preview
                        // path does not do.
                        VirtualStatisticsManager.reportVSClose();
                        ArkUtils.send(new VirtualImageInterface.ClickOtherImage());
                        switchLiveMode();
                        if (mListener != null) {
                            mListener.onClickImageItem(false);
                        }
                        ArkUtils.send(new VirtualAppInterface.ClickVirtualEvent());

                        clearOfficailImageCache();
                        ArkUtils.send(new VirtualEditEvent());
                        VirtualCameraHelper.changeHalfCameraStatus();
                    }
                }).show();
            }
        }else if (is3DLiving){
            // The 3D close uses switch3DToCamera, which stops the cloud game, rather than
            // switchLiveMode.
            if(TalmeViaConfig.getInstance().isPaused()){
                // 预览状态下直接关闭,不弹出弹窗
                VirtualStatisticsManager.reportVSClose();
                switch3DToCamera();

                if (mListener != null) {
                    mListener.onClickImageItem(false);
                }
                ArkUtils.send(new VirtualAppInterface.ClickVirtualEvent());

                clearOfficailImageCache();
                ArkUtils.send(new VirtualEditEvent());

                VirtualCameraHelper.changeHalfCameraStatus();
            }else{
                // 如果正在直播3D对话框

                NoneModelDialog confirmDialog = NoneModelDialog.getInstance(mRecyclerView.getContext()).confirmListener(new NoneModelDialog.ConfirmClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Besides the preview steps, this confirm path also stops interaction
                        // through the interact provider.
                        VirtualStatisticsManager.reportVSClose();
                        ArkUtils.send(new VirtualImageInterface.ClickOtherImage());

                        switch3DToCamera();
                        if (mListener != null) {
                            mListener.onClickImageItem(false);
                        }
                        ArkUtils.send(new VirtualAppInterface.ClickVirtualEvent());
                        clearOfficailImageCache();
                        ArkUtils.send(new VirtualEditEvent());
                        VirtualProviders.getInteractProvider().stopInteract();

                        VirtualCameraHelper.changeHalfCameraStatus();
                    }
                });

                confirmDialog
                        .show();
            }

        }
    }

    /**
     * Routing order matters: any row with a view model is treated as 2D, then the add tile, and
     * everything else as 3D.
     */
    private void onClickItem(VirtualImageModelMine item){
        if (item.getViewModel() != null) {
            // 点击的是2D
            onClickItem2DViewModel(item);
        } else if (item.isAddNewItem()) {
            //点击的是添加按钮
            ArkUtils.send(new SellaTiaSelectedNotice());
            onClickNewItem(item);
        } else {
            //点击的是3D
            onClickItem3D(item);
        }
    }
    /**
     * Time of the last accepted 2D click, used only to debounce 2D taps.
     */
    private long lastClickTime = 0;

    private void onClickItem2DViewModel(VirtualImageModelMine item){
        long currentTimeMillis = System.currentTimeMillis();
        L.info(TAG, "currentTimeMillis=%s, lastClickTime=%s", currentTimeMillis, lastClickTime);
        // A 2D tap is accepted only if more than 1300 ms have passed since the last accepted one.
        // With a last click at 10000 ms, a tap at 11200 is ignored and one at 11301 is handled.
        if(currentTimeMillis - lastClickTime > 1300){
        }else{
            return ;
        }

        SellaTiaClickDispatcher.dispatchClick(item.getName());
        if (item.getViewModel().getBean() != null) {
            // 定制数据
            onClickItem2DViewModelCustom(item);
        }else if(item.getViewModel().getModelItem() != null){
            // 随机数据
            onClickItem2DViewModelRandom(item);
        }
        // Updated only for accepted taps, so ignored taps do not extend the wait.
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * curSelect is read before anything changes, so one tap never does both things: an unselected
     * custom model is started and selected, and an already selected one opens the dress editor.
     */
    private void onClickItem2DViewModelCustom(VirtualImageModelMine item){
        boolean curSelect = item.isSelect();
        VirtualDressModelData dressItem = item.getViewModel().getBean();
        L.info(TAG, "onClickItem2DViewModelCustom select=" + curSelect);

        if(curSelect == false){
            VirtualDressStartUtils.startCustomVirtual2DModel(item);
            setSelectViewModel(item);
        }

        if(curSelect){
            //如果开启编辑
            if(item.getViewModel() != null && item.getViewModel().getBean() != null){
                VirtualDressModelData data = item.getViewModel().getBean();
                VirtualDressEditStartUtils.startDressViewDialogFragment(data.getItemForStartCustom(), new VirtualDressInputBean().setBean(dressItem).setComeSource("ME"));
            }
            VirtualDressStaticsUtils.reportClickMineTab2D();
        }
    }

    /**
     * Stops any live 3D session first. An unselected random model starts through the older 2D
     * path, and a selected one opens the editor seeded from the random image. The row is marked
     * selected in both cases.
     */
    private void onClickItem2DViewModelRandom(VirtualImageModelMine item){
        checkNeedCloseVirtual3D();
        boolean curSelect = item.isSelect();
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        L.info(TAG, "onClickItem2DViewModelRandom select=" + curSelect + "-is3DLiving="+is3DLiving);

        ModelItem itemJustClick = item.getViewModel().getModelItem();

        if(curSelect == false){
            ModelListener.onClickVirtual2DOld(itemJustClick, false);

            // When 3D was reported live, the shared 3D image id is cleared so no 3D row stays
            // marked.
            if(is3DLiving){
                VirtualMyImageSelectMnagaer.getInstance().clear();
            }
        }else{
            // 启动图片编辑
            VirtualDressEditStartUtils.startDressViewDialogFragment(itemJustClick, VirtualDressInputUtils.createFromRandomImage(itemJustClick).setComeSource("ME"));
        }

        setSelectViewModel(item);
    }

    /**
     * Does nothing unless the interact provider allows opening 3D. Otherwise it switches the PK
     * sub delegate to 3D before handling the row.
     */
    private void onClickItem3D(VirtualImageModelMine item){
        if (!VirtualProviders.getInteractProvider().canOpenVirtual3D()) {
            return;
        }

        PkSubDelegateHelper.getInstance().useDelegate3D();

        if (item.isAddNewItem()) {
            //点击的是添加按钮
            ArkUtils.send(new SellaTiaSelectedNotice());
            onClickNewItem(item);
        } else {
            //点击的是3D
            ArkUtils.send(new SellaTiaSelectedNotice());
            onCLickMyImageItem(item);
        }
    }

    /**
     * Full 3D selection flow: optionally load the model, report stats, set the living flags to 3D
     * only, make the row the single selection, cache its id and broadcast. Then it either switches
     * the model in the running cloud game or starts a new virtual session.
     */
    private void onClickMyImageItemImpl(VirtualImageModelMine item){

        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        boolean isPreView = TalmeViaConfig.getInstance().isPaused();
        // 如果已经是直播中不去重复调用
        L.info(TAG, "onClickMyImageItemImpl is3DLiving=" + is3DLiving + "-isPreview=" + isPreView);
        // The model loader runs only when 3D is not already live and preview is not paused.
        if(is3DLiving == false && isPreView == false){
            VirtualModelLoader.load(null, "customImage");
        }

        VirtualStatisticsManager.report3DGame();
        boolean isSelect = item.isSelect();
        // isSelect is taken before changeSelectItem marks the row, so these reports fire only when
        // an already selected image is tapped again.
        if (isSelect) {
            ArkUtils.send(new VirtualClickSelectModelEvent());
            VirtualDressStaticsUtils.reportClickMineTab3D();
        }
        // Reported before the living flags change below, so the report reflects the mode being
        // left.
        reportClickImage(item);
        SellaTiaManager.getInstance().set3DSellaTiaLiving(true);
        SellaTiaManager.getInstance().set2DSellaTiaLiving(false);
        SellaTiaManager.getInstance().setBkSellaTiaLiving(false);

        changeSelectItem(item);
        changeLastSelect3DNone();

        // The image id is stored before ClickSellaTia is sent.
        cacheSelectItem(item);
        ArkUtils.send(new ClickSellaTia(true, getVirtual3DCustomUuid(item)));

        logClickImageItem(item);

        // Makes the clicked image's server bean the one being edited, which may be null.
        VirtualCloudDataCacheManager.getInstance().setEditingServerBean(item.getServerBean());
        L.info(TAG, "VirtualImageContainer VirtualImageManager.isStartCloudGaming() = " + VirtualSessionBusUtils.isStartCloudGaming());
        L.info(TAG, "VirtualImageContainer VirtualImageManager.hasConnectVirtualLiving() = " + VirtualSessionBusUtils.hasConnectVirtualLiving());
        L.info(TAG, "VirtualImageContainer item.getServerBean() != null() = " + (item.getServerBean() == null));

        {
            // Only when the item has a server bean with idol info, an empty actorId is filled from
            // the cached actor id before the model bean is built.
            if(item.getServerBean() != null && item.getServerBean().getIdolInfo() != null
                    && TextUtils.isEmpty(item.getServerBean().getIdolInfo().actorId)){
                item.getServerBean().getIdolInfo().actorId = Virtual3DCacheDataManager.getInstance().getActorId();
            }
        }

        // With a cloud game running, the engine is asked to switch models, but only when the row
        // has idol info. Otherwise a new session is started, the DAU report timer is reset, the
        // mode switches to 3D, a loading view appears and ClickSellaTia(true) is sent.
        if ( VirtualSessionBusUtils.isStartCloudGaming()) {
            if (!(item.getServerBean() == null || item.getServerBean().getIdolInfo() == null)) {
                // 再次点击其他模型,通知引擎切换
                VirtualSessionBusUtils.selectModel3D(VirtualUtil.createSellaTia3DBeanMyImage(item.getServerBean()));
            }
        } else {
            VirtualStart3DParam start3DParam = VirtualUtil.createStartParamm(true, false, false);
            VirtualSessionBusUtils.startVirtual(VirtualUtil.createInputParam(VirtualUtil.createSellaTia3DBeanMyImage(item.getServerBean()), start3DParam));

            // 点击切换成3D模式需要重新计算上报的值
            VirtualReportDauLiveManager.stopReportTimer();

            VirtualUtil.sendSwitchToVirtual3DModel();
            VirtualUtil.startLoadingView();

            ArkUtils.send(new ClickSellaTia(true));
        }

        if (mListener != null) {
            mListener.onClickImageItem(true);
        }

        // The click statistic is sent only when the image was not selected before this tap.
        if (!isSelect) {
            VirtualStatisticsManager.reportClickSellaTia(
                    VirtualStatisticsManager.getActor3DEngName(null),
                    VirtualStatisticsManager.getBkg3DEngName(null),
                    false);
        }
    }

    private void onClickNewItem(VirtualImageModelMine item) {
        if (mListener != null) {
            mListener.onClickAddNewImage();
        }
    }


    /**
     * Enters delete mode: every row except the add tile shows its delete icon, then the whole list
     * redraws.
     */
    private void onLongClickImageItem() {
        if (adapterisInValid()){
            return;
        }
        final List<VirtualImageModelMine> list = mAdapter.getDataList();

        for (int pos = 0; pos < list.size(); pos++) {
            VirtualImageModelMine item = list.get(pos);
            if (item.isAddNewItem())
                item.setShowDeleteIcon(false);
            else
                item.setShowDeleteIcon(true);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Picks the transition to report from the current flags: 2D to 3D first, then 3D to 3D,
     * otherwise camera to 3D.
     */
    private void reportClickImage(VirtualImageModelMine item) {
        boolean isHasCameraMode = SellaTiaManager.getInstance().is3DSellaTiaLiving();

        if (SellaTiaManager.getInstance().is2DSellaTiaLiving()) {
            VirtualStatisticsManager.report2DT3D();
        }else if(isHasCameraMode){
            VirtualStatisticsManager.report3DT3D();
        }else {
            VirtualStatisticsManager.reportCameraT3D();
        }
    }

    /**
     * Lets the adapter update the selection for display. Skipped when there is no adapter or no
     * data list.
     */
    private void setSelectViewModel(VirtualImageModelMine viewModel){
        if(viewModel == null || mAdapter == null){
            return;
        }

        if(mAdapter.getDataList()==null){
            return ;
        }

        mAdapter.setSelectItemForUi(viewModel);
        return ;
    }
    /**
     * Rebuilds the list only for a successful fetch with at least one idol info. Failures and
     * empty results leave the current rows as they are.
     */
    @IASlot(executorID = 1)
    public void getAllImageData(VirtualImageInterface.GetVirtualIdolInfoSuccess event) {
        if (event.success) {
            if (event.mVirtualIdolInfos != null && event.mVirtualIdolInfos.size() > 0) {
                if(mAdapter != null){
                    mAdapter.setDatas(getData());
                }
            }
        }
    }

    /**
     * Both branches use a grid: 4 columns when isLinearLayoutManager is true (the default) and 3
     * when it is false.
     */
    protected RecyclerView.LayoutManager getRecyclerViewLayoutManager(){
        return isLinearLayoutManager ? new GridLayoutManager(getContext(), 4) : new GridLayoutManager(getContext(), 3);
    }

    /**
     * Leaves delete mode by clearing the icon flag on every row. It assumes the list holds no null
     * rows.
     */
    public void hideDeleteIcon() {
        if (mAdapter == null) {
            return;
        }
        List<VirtualImageModelMine> list = mAdapter.getDataList();
        if (list == null) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            list.get(i).setShowDeleteIcon(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Skipped in the layout editor. The inflated layout depends on isLand, so setLand only affects
     * this if called before init runs.
     */
    @Override
    protected void init() {
        if (isInEditMode()) {
            return;
        }
        if(isLand){
            LayoutInflater.from(getContext()).inflate(R.layout.virtual_item_common_model_land, this, true);
        }else{
            LayoutInflater.from(getContext()).inflate(R.layout.virtual_item_common_model, this, true);
        }
    }

    /**
     * Reapplies the layout manager, for example after setLinearLayoutManager changes the column
     * count.
     */
    public void initRecycleViewStatus(){
        if(mRecyclerView != null){
            mRecyclerView.setLayoutManager(getRecyclerViewLayoutManager());
        }
    }

    /**
     * The adapter and its listeners are created only once, but the layout manager, animator and
     * adapter are reapplied each time the view attaches.
     */
    protected void initRecyclerView() {
        if (mAdapter == null) {
            mAdapter = new VirtualImageMineAdapter();
            mAdapter.setLand(isLand);
            mAdapter.setDatas(getData());
            // Tells the host right away if a 3D image is already selected in the freshly built
            // list.
            checkHasSelectImageItem();

            mAdapter.setListener(new VirtualImageMineAdapter.Listener() {
                @Override
                public void onClick(VirtualImageModelMine item) {
                    onClickItem(item);
                }

                @Override
                public void onLongClick() {
                    onLongClickImageItem();
                }
            });

            mAdapter.setModelDeleteListener(new VirtualImageMineAdapter.ModelDeleteListener() {
                @Override
                public void onDelete(VirtualImageModelMine item) {
                    // The model that is live is not deleted: a toast is shown instead of the
                    // confirm dialog.
                    boolean curUse2DModel = isCurUse2DModel(item);
                    boolean curUse3DModel = isCurUse3DModel(item);
                    L.info(TAG,  "curUse2DModel=" + curUse2DModel +"-curUse3DModel="+curUse3DModel);
                    if(curUse3DModel || curUse2DModel){
                        ToastUtil2.showToast(getContext().getResources().getString(R.string.br_virtual_not_delete_cur));
                        return;
                    }
                    showDeleteModelDialog(item);
                }
            });

        }

        mRecyclerView.setLayoutManager(getRecyclerViewLayoutManager());

        // Change animations are turned off and then the animator is removed, so row removals,
        // payload changes and full refreshes redraw without animation.
        if (mRecyclerView.getItemAnimator() != null && mRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        mRecyclerView.setItemAnimator(null);

        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Returns the column flag: true here means the 4-column layout.
     */
    public boolean isPortScreen() {
        return isLinearLayoutManager;
    }

    /**
     * Looks up the RecyclerView and wires it on every attach, before any user interaction can
     * reach the adapter.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mRecyclerView = findViewById(R.id.recycler_view);
        initRecyclerView();
    }

    /**
     * Public entry for closing virtual mode from outside. The item argument is not read by the
     * close logic.
     */
    public void onCLickCLoseOut() {
        onClickCloseCommon(null);
    }
    /**
     * Clears every row's selection and redraws when ClickVirtualImagesEvent arrives.
     */
    @IASlot(executorID = 1)
    public void onCLickVirtualImage(VirtualImageInterface.ClickVirtualImagesEvent event) {
        if (mAdapter != null) {
            List<VirtualImageModelMine> list = mAdapter.getDataList();
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    list.get(i).setSelect(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the event's sId as the shared selection, even when it is empty. While 2D is live, the
     * list is rebuilt only when neither delete mode nor a selected 3D row is present. A non-empty
     * sId also clears the last 3D choice.
     */
    @IASlot(executorID = 1)
    public void onClickOtherImage(VirtualImageInterface.ClickOtherImage event) {
        VirtualMyImageSelectMnagaer.getInstance().setImageId(event.sId);
        boolean is2DLiving =  SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean showDelete = isShowDelete();
        boolean isSelectImageItem = checkIsSelectImageItem();

        L.info(TAG, "isSelectImageItem=%s, showDelete=%s, is2DLiving=%s", isSelectImageItem, showDelete, is2DLiving);

        // For example, with 2D live, no delete icons and no 3D row selected, the list is rebuilt.
        // With a 3D row selected, it is left unchanged.
        if(is2DLiving == false || (showDelete==false && isSelectImageItem==false) ){
            selectMyImage();
        }

        L.info(TAG, "VirtualConfig onClickOtherImage event.sId=" + event.sId);
        if (!TextUtils.isEmpty(event.sId)) {
            changeLastSelect3DNone();
        }
    }

    /**
     * Registers for bus events and live-mode changes. onDestroy undoes both.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        ArkUtils.register(this);
        LiveModeBroadcaster.registerProvider(callBack);
    }


    /**
     * Receives the delete result as a bus event and also directly from the delete dialog. On
     * success it keeps every row whose id differs, ignoring case, from modelId and replaces the
     * adapter data. On failure it shows a toast.
     */
    @IASlot(executorID = 1)
    public void onDeleteVirtualIdolResponse(VirtualImageInterface.DeleteVirtualIdolResponse response) {
        if (response.isSuccess) {
            List<VirtualImageModelMine> dataList = mAdapter.getDataList();
            List<VirtualImageModelMine> newList = new ArrayList<>();

            String modelId = response.modelId;
            for (int i = 0; i < dataList.size(); i++) {
                VirtualImageModelMine data = dataList.get(i);
                if (!modelId.equalsIgnoreCase(data.getId())) {
                    newList.add(data);
                }
            }
            mAdapter.setDatas(newList);
        } else {
            ArkToast.show(R.string.tips_for_fail_in_deleting_model);
        }
    }

    /**
     * Any exception from unregistering is swallowed so the teardown does not throw.
     */
    @Override
    protected void onDestroy() {
        try {
            LiveModeBroadcaster.unregisterProvider(callBack);
            ArkUtils.unregister(this);
        } catch (Exception ignored) {

        }
    }

    /**
     * A saved 2D dress model causes a full rebuild so the new model appears.
     */
    @IASlot(executorID = 1)
    public void onSaveVirtual2DModel(VirtualDressSaveEvent dressSaveData) {
        if(mAdapter!=null){
            mAdapter.setDatas(getData());
        }
    }
    /**
     * Posts the rebuild to run after the current frame. When the RecyclerView is computing a
     * layout at the time of the call, no rebuild is scheduled.
     */
    public void onSelectTab(){
        if(mAdapter!=null&&mRecyclerView!=null){
            if(!mRecyclerView.isComputingLayout()) {
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.setDatas(getData());
                    }
                });
            }
        }
    }
    /**
     * Rebuilds from the caches. Nothing happens before the adapter exists.
     */
    public void refreshUiData(){
        if(mAdapter!=null){
            mAdapter.setDatas(getData());
        }
    }
    /**
     * Same rebuild. Selection comes from the shared id that getData reads.
     */
    public void selectMyImage() {
        if(mAdapter!=null){
            mAdapter.setDatas(getData());
        }
    }

    /**
     * Read by init and initRecyclerView, so it must be set before those run to take effect.
     */
    public void setLand(boolean land) {
        isLand = land;
    }

    /**
     * Defaults to the 4-column grid.
     */
    private boolean isLinearLayoutManager = true;
    public void setLinearLayoutManager(boolean linearLayoutManager) {
        isLinearLayoutManager = linearLayoutManager;
    }

    /**
     * Returns this so setup calls can be chained.
     */
    public VirtualImageContainer setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    public void show3DModelEdit(boolean hasSelect){

    }

    /**
     * Asks for confirmation before deleting. 2D rows are removed locally; 3D rows send their sId
     * and row id to the server.
     */
    private void showDeleteModelDialog(final VirtualImageModelMine item) {
        CommonDialog confirmDialog = CommonDialog.getInstance(getContext())
                .title(String.format(getContext().getResources().getString(R.string.br_virtual_sure_to_delete), item.getName()));
        confirmDialog.confirmListener(new CommonDialog.ConfirmClickListener() {
            @Override
            public boolean onClick(View view) {

                // Any row with a view model is handled as 2D.
                if (item.getViewModel() != null){
                    deleteModelVirtual2D(item);
                    return false;
                }
                VirtualImageServerBean serverBean = item.getServerBean();
                if (serverBean == null) {
                    return false;
                }
                VirtualIdolInfo idolInfo = serverBean.getInfo();
                if (idolInfo == null) {
                    return false;
                }
                final ArrayList<String> list = new ArrayList<>(1);
                list.add(idolInfo.sId);
                VirtualImageModule.getInstance().DeleteVirtualImageIdol(
                        new VirtualImageInterface.DeleteVirtualIdolInfo(list, item.getId()), new Virtual3DDeleListener() {
                            @Override
                            public void onFail() {
                                // Failure is passed on with an empty modelId, which leads to the
                                // failure toast.
                                onDeleteVirtualIdolResponse(new VirtualImageInterface.DeleteVirtualIdolResponse(false, ""));
                            }

                            @Override
                            public void onSuccess(String modelId) {
                                // The success result is posted to the main looper before the
                                // adapter data is replaced.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        onDeleteVirtualIdolResponse(new VirtualImageInterface.DeleteVirtualIdolResponse(true, modelId));
                                    }
                                });
                            }
                        });
                return false;
            }
        }).show();

    }

    /**
     * Leaves 3D for camera: stops the cloud game, sets the last 3D choice to the none item,
     * broadcasts, switches the provider to camera and clears both living flags.
     */
    private void switch3DToCamera(){
        StopCloudGameManager.stopCloudGame();
        VirtualConfig.setLastSelected3DSellaTia(ModelItem.sNoneModelItem.cloneSelf());
        ArkUtils.send(new SellaTiaSelectedNotice());
        VirtualProviders.getLiveModeProvider().onSwitchToCameraMode();
        SellaTiaManager.getInstance().set2DSellaTiaLiving(false);
        SellaTiaManager.getInstance().set3DSellaTiaLiving(false);

    }

    /**
     * 2D counterpart of switch3DToCamera: resets the last 2D choice to the none item and stops the
     * 3D session instead of the cloud game.
     */
    private void switchLiveMode(){
        VirtualConfig.setLastSelectedSellaTia(ModelItem.sNoneModelItem.cloneSelf());
        ArkUtils.send(new SellaTiaSelectedNotice());
        VirtualProviders.getLiveModeProvider().onSwitchToCameraMode();
        SellaTiaManager.getInstance().set2DSellaTiaLiving(false);
        SellaTiaManager.getInstance().set3DSellaTiaLiving(false);
        VirtualSessionBusUtils.stopVirtual3D();
    }

    /**
     * True when any 3D row, meaning one with a server bean, is selected. 2D rows and the add tile
     * are skipped.
     */
    public boolean checkIsSelectImageItem(){
        if (mAdapter == null){
            return false;
        }
        final List<VirtualImageModelMine> list = mAdapter.getDataList();
        if (list == null || list.size() <= 0){
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            VirtualImageModelMine imageItem = list.get(i);
            if (imageItem.getServerBean() == null){
                continue;
            }
            if (imageItem.isSelect()){
                return true;
            }
        }
        return false;
    }
    /**
     * This container uses no presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
