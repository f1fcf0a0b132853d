/*
 * Connects a virtual-image dialog fragment to its 2D random-image container, its "mine" list
 * container and its 3D container, holding the fragment and each view through weak references. The
 * 2D random listener handles three actions: item clicks, requests for the next random batch, and
 * saving a random image to the user's own list. Next-batch responses are posted to the main
 * handler and applied only while the fragment is visible and the 2D container is alive; the
 * currently selected item keeps its index in the new batch. The setters must run before these
 * paths do anything: until `setModel2DView` is called, random results and delete notifications are
 * dropped. It also hands out adapter listeners: the 3D one is a single shared instance, and the
 * others are created fresh on each call.
 */
package com.duowan.live.virtual.fragment.present;

import android.os.Handler;
import android.text.TextUtils;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.NoProguard;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.bus.VirtualDataBusCenter;
import com.duowan.live.virtual.bus.randomimage.VirtualBusDataHelper;
import com.duowan.live.virtual.dress.cache.VirtualDressEditCacheUtils;
import com.duowan.live.virtual.dress.cache.VirtualDressModelData;
import com.duowan.live.virtual.dress.download.VirtualDressDownloadUtils;
import com.duowan.live.virtual.dress.download.VirtualDressModelDownloadStatusUtils;
import com.duowan.live.virtual.dress.log.VirtualDebugLog;
import com.duowan.live.virtual.fragment.SellaTiaBaseDialogFragment;
import com.duowan.live.virtual.listener.ModelListener;
import com.duowan.live.virtual.manager.StopCloudGameManager;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.model.VirtualImageModelMine;
import com.duowan.live.virtual.statistics.dress.VirtualDressStaticsUtils;
import com.duowan.live.virtual.util.VirtualTimeUtils;
import com.duowan.live.virtual.view.VirtualAdapterListener;
import com.duowan.live.virtual.view.VirtualImageContainer;
import com.duowan.live.virtual.view.SellaTia3DContainerNew;
import com.duowan.live.virtual.view.SellaTiaContainerNew;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolRandomSwitchableActorReq;
import com.dallevex.live.HUYA.dress.jce.VirtualJceUilt;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolRandomSwitchableActorRsp;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtualnet.VirtualNetNewHelper;
import com.dallevex.live.virtualnet.wup.callback.VirtualDataCommonCallBack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SellaTiaPresenter implements NoProguard {
    private static final String TAG = "SellaTiaPresenter";
    /**
     * Set once in the constructor; every UI path calls get() and returns early if the fragment has
     * been collected.
     */
    private WeakReference<SellaTiaBaseDialogFragment> fragment = null;
    /**
     * Stays null until setModel2DView, so onHandleRandomDataUi and deleteModelVirtual2DFinish do
     * nothing before then.
     */
    private WeakReference<SellaTiaContainerNew> model2DView = null;
    /**
     * Only read by addItem2MineView to refresh the list after a random image is saved.
     */
    private WeakReference<VirtualImageContainer> modelMineView = null;
    private WeakReference<SellaTia3DContainerNew> model3DView = null;

    /**
     * Created once in the constructor, so getModelListener3D always returns the same object that
     * the fragment and view setters update.
     */
    private Virtual3DlListener virtual3DlListener = null;
    private SellaTiaContainerNew.Listener model2DViewRandomListener = new SellaTiaContainerNew.Listener() {

        @Override
        public void onClick(ModelItem modelItem, int position) {
            // Read before the click is passed on, so the decision to stop the cloud game uses the
            // 3D state as it was at the moment of the click.
            boolean is3DSellaTiaLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
            ModelListener.onClickVirtual2DOld(modelItem, false);
            ArkUtils.send(new VirtualImageInterface.ClickOtherImage());
            logModelInfo(modelItem);
            // Click statistics are reported only for random images that end up selected after the
            // click.
            if (modelItem.isRandomImage()) {
                if (modelItem.isSelected()) {
                    VirtualDressStaticsUtils.reportClickRandomModel(modelItem);
                }
            }
            if (is3DSellaTiaLiving) {
                StopCloudGameManager.stopCloudGame();
            }
        }

        @Override
        public void onClickNext() {
            // The request is asynchronous; the save counter below is incremented right away,
            // whether or not a response ever arrives.
            loadNextRandomImage();
            //统计次数+1
            VirtualDressStaticsUtils.addSaveCount();
        }

        @Override
        public void onClickRandomAdd(ModelItem modelItem, int index) {
            // With no bus helper, nothing happens: no save, no added flag, no UI refresh and no
            // counter reset.
            if (VirtualDataBusCenter.getBusDataHelper() != null) {
                boolean hasDownAllData = isHasDownAllData(modelItem);
                L.info(TAG, "hasDownAllData=%s", hasDownAllData);
                VirtualDressStaticsUtils.reportSaveRandomModel(modelItem, hasDownAllData);
                // Items whose materials are not all downloaded go through the bus save logic;
                // fully downloaded items are written straight to the local custom-model cache.
                if (!hasDownAllData) {
                    //素材数据未全部下载完成
                    VirtualDataBusCenter.getBusDataHelper().getSaveLogic().saveModel(modelItem);
                } else {
                    //写入本地缓存
                    addItem2CustomData(modelItem);
                }
                // Marked as added in both branches, before the mine view is refreshed.
                modelItem.setHasAdd2MineList(true);
                //更新Ui界面
                addItem2MineView();

                //清除统计次数
                VirtualDressStaticsUtils.clearSaveCount();
            }
        }
    };

    public SellaTiaPresenter(SellaTiaBaseDialogFragment fragment) {
        this.fragment = new WeakReference<SellaTiaBaseDialogFragment>(fragment);
        virtual3DlListener = new Virtual3DlListener();
    }

    /**
     * Builds a custom-model cache record from a random item. The record keeps the original random
     * id, and a clone is stored as a custom model under the new time-based id.
     */
    private void addItem2CustomData(ModelItem modelItem) {
        VirtualDressModelData data = new VirtualDressModelData();
        data.version = 2;
        data.modelName = ArkValue.gContext.getResources().getString(R.string.br_virtual_random_image);
        data.sActorType = modelItem.sActorType;
        data.saveTimeStr = VirtualTimeUtils.getTimeString();
        data.modelId = ("" + System.currentTimeMillis());
        // The clone receives the custom-model fields, so the item shown in the random list is left
        // unchanged.
        ModelItem clonedItem = modelItem.cloneSelf();
        data.setmImageRandomId(clonedItem.mImageRandomId);
        clonedItem.customDressModelId = data.modelId;
        clonedItem.isCustomDressModel = true;
        // The random id is blanked on the clone only; it was already copied to the record above.
        clonedItem.mImageRandomId = "";
        data.setItemForStartCustom(clonedItem);
        data.saveTime = System.currentTimeMillis();
        // Copies the list so that later changes to the item's list do not touch the saved record.
        // A null material list becomes an empty one.
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> vMaterial = new ArrayList<>();
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeans = modelItem.getMaterialInfoLocalBeans();
        if (materialInfoLocalBeans != null) {
            vMaterial.addAll(materialInfoLocalBeans);
        }
        data.vMaterial = vMaterial;
        data.iconUrl = modelItem.thumbName;
        VirtualDressEditCacheUtils.saveCustomModelData(data);
    }

    /**
     * Does nothing if the mine view was never set or has been collected.
     */
    private void addItem2MineView() {
        if (modelMineView == null) {
            return;
        }
        VirtualImageContainer virtualImageContainer = modelMineView.get();
        if (virtualImageContainer == null) {
            return;
        }
        virtualImageContainer.refreshUiData();
    }

    /**
     * 检查当前随机选择的模型材质数据是否下载完成
     *
     * @param modelItem 随机选择的模型数据
     */
    private boolean isHasDownAllData(ModelItem modelItem) {
        // Requires the raw model first, then every non-null material bean. A null or empty
        // material list counts as not downloaded. For example, beans [downloaded, null, not
        // downloaded] give false at the third bean, because the null entry is skipped.
        if (!VirtualDressModelDownloadStatusUtils.checkHasDownloadRaw(modelItem)) {
            return false;
        }

        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeanList = modelItem.getMaterialInfoLocalBeans();
        if (materialInfoLocalBeanList != null &&
                materialInfoLocalBeanList.size() > 0) {
            for (int j = 0; j < materialInfoLocalBeanList.size(); j++) {
                VirtualIdolSwitchableMaterialInfoLocalBean localBean = materialInfoLocalBeanList.get(j);
                if (localBean != null) {
                    boolean hasDown = VirtualDressDownloadUtils.isDownload(localBean);
                    if (!hasDown) {
                        //有一个没下载完毕,便认为是false
                        return false;
                    }
                }
            }
            return true;
        } else {
            L.info(TAG, "isHasDownAllData error");
            return false;
        }
    }

    /**
     * 拉去下一组随机数据
     */
    private void loadNextRandomImage() {
        // The filter ids stay null when no bus helper exists; otherwise the server helper supplies
        // them.
        GetVirtualIdolRandomSwitchableActorReq getVirtualIdolRandomSwitchableActorReq = VirtualJceUilt.createGetVirtualIdolRandomSwitchableActorReq();
        getVirtualIdolRandomSwitchableActorReq.iPlatformType = 1;
        getVirtualIdolRandomSwitchableActorReq.vFilterId = null;

        //设置过滤ids
        VirtualBusDataHelper busDataHelper = VirtualDataBusCenter.getBusDataHelper();
        if (busDataHelper != null) {
            getVirtualIdolRandomSwitchableActorReq.vFilterId = busDataHelper.getServerHelper().getFilterIds();
        }
        VirtualNetNewHelper.LoadRandomImage(getVirtualIdolRandomSwitchableActorReq, new VirtualDataCommonCallBack<GetVirtualIdolRandomSwitchableActorRsp>() {
            @Override
            public void onResponse(GetVirtualIdolRandomSwitchableActorRsp rsp) {
                // The UI update is posted to the main thread; if there is no main handler, the
                // response is dropped. Failures are ignored, so the list simply stays as it was.
                Handler mainHandler = ArkValue.gMainHandler;
                if (mainHandler != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onHandleRandomDataUi(rsp);
                        }
                    });
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Null items and empty material lists only log a marker line instead of the list.
     */
    private void logModelInfo(ModelItem modelItem) {
        if (modelItem == null ||
                modelItem.getMaterialInfoLocalBeans() == null ||
                modelItem.getMaterialInfoLocalBeans().size() <= 0
        ) {
            L.info(TAG, "logModelInfo null");
            return;
        }
        VirtualDebugLog.logMaterialInfoList(modelItem.getMaterialInfoLocalBeans(), "--logModelInfo", true);
    }

    /**
     * Applies a new random batch only when the fragment and the 2D container are still alive, the
     * fragment is visible and a bus helper exists; otherwise the response is discarded.
     */
    private void onHandleRandomDataUi(GetVirtualIdolRandomSwitchableActorRsp rsp) {
        if (fragment == null) {
            return;
        }
        if (model2DView == null) {
            return;
        }


        SellaTiaBaseDialogFragment fragmentDialog = fragment.get();
        SellaTiaContainerNew containerView = model2DView.get();
        if (fragmentDialog == null) {
            return;
        }

        if (containerView == null) {
            return;
        }

        if (!fragmentDialog.isVisible()) {
            return;
        }

        VirtualBusDataHelper busDataHelper = VirtualDataBusCenter.getBusDataHelper();
        if (busDataHelper == null) {
            return;
        }

        // The server helper turns the raw response into model items; a null result leaves the
        // current list in place.
        List<ModelItem> modelItems = busDataHelper.getServerHelper().onGetNextResponse(rsp);
        if (modelItems == null) {
            L.info(TAG, "onHandleRandomDataUi modelItems null");
            return;
        }

        ModelItem curSelectRandomModel = containerView.getCurSelectRandomModel();
        int curSelectRandomModelIndex = containerView.getCurSelectRandomModelIndex();
        LinkedList<ModelItem> randomModelList = new LinkedList<>();
        randomModelList.addAll(modelItems);
        // Keeps the current selection in its slot while the batch length stays the same. The first
        // new item is dropped and the selection is inserted at its old index. Example: new batch
        // [A,B,C,D] with X selected at index 2 becomes [B,C,D], then [B,C,X,D].
        if (curSelectRandomModel != null && curSelectRandomModelIndex >= 0
                && curSelectRandomModelIndex < randomModelList.size()) {
            randomModelList.pop();
            randomModelList.add(curSelectRandomModelIndex, curSelectRandomModel);
        }

        //检测是否已经添加到我的列表中
        VirtualDataBusCenter.getBusDataHelper().getSaveLogic().checkHasAddMineModel(modelItems);

        fragmentDialog.setModelRandomData(randomModelList);
    }

    /**
     * Tells the 2D container that a saved random image was deleted, so it can update the matching
     * random item. The random id comes from the view model's bean if present, otherwise from its
     * model item; an empty id stops the call.
     */
    public void deleteModelVirtual2DFinish(VirtualImageModelMine virtualImageModelMine) {
        if (model2DView == null) {
            return;
        }

        SellaTiaContainerNew containerView = model2DView.get();
        if (containerView == null) {
            return;
        }
        if (virtualImageModelMine != null && virtualImageModelMine.getViewModel() != null) {
            String randomId = "";
            if (virtualImageModelMine.getViewModel().getBean() != null) {
                randomId = virtualImageModelMine.getViewModel().getBean().getmImageRandomId();
            } else if (virtualImageModelMine.getViewModel().getModelItem() != null) {
                randomId = virtualImageModelMine.getViewModel().getModelItem().mImageRandomId;
            }
            if (TextUtils.isEmpty(randomId)) {
                return;
            }
            L.info(TAG, "mImageRandomId=%s", randomId);
            containerView.deleteRandomModelFinish(randomId);
        }
    }

    public SellaTiaContainerNew.Listener getModel2DViewRandomListener() {
        return this.model2DViewRandomListener;
    }


    /**
     * Returns a new listener on each call, so callers do not share state through it.
     */
    public VirtualAdapterListener getModelListener2D() {
        return new Virtual2DlListener();
    }

    /**
     * Passes the fragment as it is now, which is null if it has been collected.
     */
    public VirtualAdapterListener getModelListener2DBkg() {
        return new Virtual2DBkglListener(fragment.get());
    }

    public Virtual3DlListener getModelListener3D() {
        return this.virtual3DlListener;
    }

    public VirtualAdapterListener getModelListener3DBkg() {
        return new Virtual3DBkglListener();
    }

    /**
     * Only forwards to the shared 3D listener; the presenter's own fragment reference does not
     * change.
     */
    public void setFragmentWeakReference(SellaTiaBaseDialogFragment fragmentWeakReference) {
        if (virtual3DlListener != null) {
            virtual3DlListener.setFragmentWeakReference(fragmentWeakReference);
        }
    }

    /**
     * The same container is also forwarded to the shared 3D listener.
     */
    public void setModel2DView(SellaTiaContainerNew modelViewNew) {
        this.model2DView = new WeakReference<SellaTiaContainerNew>(modelViewNew);

        if (virtual3DlListener != null) {
            virtual3DlListener.setModelView(modelViewNew);
        }
    }

    public void setModel3DView(SellaTia3DContainerNew model3DContainerNew) {
        this.model3DView = new WeakReference<SellaTia3DContainerNew>(model3DContainerNew);

        if (virtual3DlListener != null) {
            virtual3DlListener.setModel3DView(model3DContainerNew);
        }
    }

    /**
     * Must be called for saved random images to show up in the mine list without another refresh.
     */
    public void setModelMineView(VirtualImageContainer virtualImageContainer) {
        this.modelMineView = new WeakReference<VirtualImageContainer>(virtualImageContainer);
    }
}
