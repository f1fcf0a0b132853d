/*
 * Handles clicks on dress-capable 2D avatar models and turns their chosen dress materials into
 * textures. A click on an unselected item hands it to ModelListener. It shows base-model download
 * progress when the raw model is missing, then downloads the dress model. The download callback
 * applies the dress only if the item is still the one in use and a 2D avatar is live. A click on a
 * selected item opens the dress editor. Both apply paths go through useDressModelTex, which resets
 * the shared material and texture state first.
 */
package com.duowan.live.virtual.listener;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.TalmeViaCacheHelper;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.dress.bus.VirtualDressEditStartUtils;
import com.duowan.live.virtual.dress.callback.TalmeViaBusCallBackDressModel;
import com.duowan.live.virtual.dress.download.VirtualDressModelCombineUtils;
import com.duowan.live.virtual.dress.download.VirtualDressModelDownloadStatusUtils;
import com.duowan.live.virtual.dress.ipresenter.suit.VirtualSuitModelTextureUtils;
import com.duowan.live.virtual.dress.log.VirtualDebugLog;
import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureManager;
import com.duowan.live.virtual.dress.modeldress.data.VirtualDressModelInfoCenter;
import com.duowan.live.virtual.dress.ui.VirtualDressInputBean;
import com.duowan.live.virtual.event.VirtualDressModelDownloadEvent;
import com.duowan.live.virtual.event.SellaTiaSelectedNotice;
import com.duowan.live.virtual.fragment.SellaTiaDialogController;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.statistics.dress.VirtualDressStaticsUtils;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;

import java.util.ArrayList;

import app.sellatia.VirtualProviders;

/**
 * 虚拟形象换装监听事件
 *
 */
public class SellaTiaDressListener {
    private static final String TAG = "SellaTiaDressListen";

    /**
     * Branches on the selection flag read before any handling, so a first click selects and
     * downloads while a repeat click opens the editor.
     */
    public static void onClickVirtual2DAfterCheckout(final ModelItem mItem, final boolean isShowTip) {
        boolean hasDownload = SellaTiaManager.isDownloaded(mItem);
        boolean isSelected = mItem.isSelected();

        if (!isSelected) {
            ModelListener.onClickAfterDownload(mItem, true, null);

            // Captured once before downloading starts; the callbacks below reuse it, so they see
            // the state at click time.
            final boolean rawModelHasDownload = VirtualDressModelDownloadStatusUtils.checkHasDownloadRaw(mItem);
            L.info(TAG, "rawModelHasDownload %s  modelTypeName %s", rawModelHasDownload, mItem.getModelTypeName());
            if (!rawModelHasDownload) {//显示下载底模型
                ArkUtils.send(new SellaTiaSelectedNotice());
                ArkUtils.send(new VirtualDressModelDownloadEvent(mItem));
            }

            VirtualDressModelCombineUtils.downloadDressModel(mItem, new TalmeViaBusCallBackDressModel(mItem) {
                @Override
                public void onResponse(Object o) {
                    super.onResponse(o);
                    L.info(TAG, "downloadDressModel obj=" + o);
                    // Reacts only to the exact instance passed in; a response carrying any other
                    // object, including a copy, is ignored.
                    if (o instanceof ModelItem && o == mItem) {
                        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
                        boolean isShowing = SellaTiaDialogController.getInstance().isShowing();
                        ModelItem curSelectedModel = VirtualConfig.getLastSelectedSellaTia();
                        // The item counts as in use when nothing was selected before or the last
                        // selection is the Off item, or when the cache helper reports the clone as
                        // the same model.
                        boolean isCurUseModel = (curSelectedModel == null || curSelectedModel.isCloseItem());
                        // The clone is what gets applied, so later field changes on the list item
                        // do not alter the posted task.
                        ModelItem modelItem = ((ModelItem) o).cloneSelf();
                        boolean isSameModel = TalmeViaCacheHelper.getInstance().isSameModel(modelItem);
                        isCurUseModel = isSameModel || isCurUseModel;
                        L.info(TAG, "onResponse isCurUseModel=" + isCurUseModel+"-showing="+isShowing
                                +"--is2DLiving="+is2DLiving+"-sameModel="+isSameModel);
                        //此时点击其它模型，不应该走当前模型的换装回调（选中态变化）
                        if (isCurUseModel && is2DLiving) {
                            // Posted to ArkValue.gMainHandler so useDressModel runs later on that
                            // handler's thread rather than inside the download callback.
                            ArkValue.gMainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    useDressModel(modelItem);
                                }
                            });
                        }
                    }
                }

                @Override
                public void beginDownloadRawModel() {
                    super.beginDownloadRawModel();

                    // Repeats the download event once raw-model downloading actually begins, again
                    // only if the raw model was missing at click time.
                    if (!rawModelHasDownload) {//显示下载底模型
                        ArkUtils.send(new VirtualDressModelDownloadEvent(mItem));
                    }
                }
            });
        } else {
            if (isSelected) {
                //这里需要区分是直接点击随机2D还是加号，对应统计不一致
                VirtualDressStaticsUtils.reportClick2DTab();
                // Items with a non-empty random image id open the editor tagged random; all others
                // are tagged 2D.
                String comeSource = mItem.isRandomImage() ? "random" : "2D";
                VirtualDressEditStartUtils.startDressViewDialogFragment(mItem, new VirtualDressInputBean().setComeSource(comeSource));
            }else {
                VirtualSuitModelTextureUtils.useModelSuitTexture(mItem);
            }
        }
    }

    /**
     * 应用换装素材到Mode底模，并通知SDK更新纹理
     */
    public static void useDressModel(ModelItem modelItem) {
        // Sampled before textures are rebuilt; the new textures reach the live provider only when
        // a 2D avatar is live, otherwise they are just prepared.
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        L.info(TAG,"is2DLiving="+is2DLiving);
        String[] newTextures = useDressModelTex(modelItem,false,false);
        ModelListener.onClickAfterDownload(modelItem);
        if (is2DLiving){
            VirtualProviders.getLiveModeProvider().onUpdate2DModelTex(newTextures);
        }
    }

    /**
     * 应用动态换装素材，并更新纹理，此时通知sdk更新放到获取纹理之后，切换标识状态
     */
    public static void useDressModelForNew(ModelItem modelItem) {
        // With isNew true this only resets shared state and loads default textures, returning
        // null, so the texture array is fetched separately below.
        useDressModelTex(modelItem,false, true);
        ModelListener.onClickAfterDownload(modelItem);
        //更新纹理
        String[] materialTexs = VirtualDressModelInfoCenter.getInstance().useCurMaterialInfo(true);
        if (materialTexs != null) {
            VirtualProviders.getLiveModeProvider().onUpdate2DModelTex(materialTexs);
        }
    }

    private static String[] useDressModelTex(ModelItem mItem,boolean isUseLocalTex,boolean isNew) {
        // Clearing the info center and the last texture info first keeps materials from the
        // previously dressed model out of this one.
        VirtualDressModelInfoCenter.getInstance().clear();

        VirtualDressTextureManager.getInstance().clearLastModelTextureInfo();
        VirtualDressTextureManager.getInstance().loadModelDefTexture(mItem.sActorType);

        if (!isNew) {//非动态模型，才应用选择的素材纹理
            // The item's own material list becomes the selection, and useCurMaterialInfo returns
            // the textures built from it.
            ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeans = mItem.getMaterialInfoLocalBeans();
            VirtualDebugLog.logMaterialInfoList(materialInfoLocalBeans,"useDressModelTex" ,true);
            VirtualDressModelInfoCenter.getInstance().setMaterialInfoLocalBeansSelect(materialInfoLocalBeans);
            return VirtualDressModelInfoCenter.getInstance().useCurMaterialInfo(isUseLocalTex);
        }else {
            return null;
        }
    }
}
