/*
 * Opens the dress editor for a saved custom model. startCustomVirtual2DModel checks that the
 * model's view model, bean and start item exist and logs the live state. It then passes the start
 * item through two ModelListenerUtils gates in turn. Only when both gates return false does it
 * hand the model and item to VirtualSuitModelTextureUtils.startModelSuitTexture, which applies the
 * suit textures.
 */
package com.duowan.live.virtual.dress.bus;

import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.dress.cache.VirtualDressModelData;
import com.duowan.live.virtual.dress.ipresenter.suit.VirtualSuitModelTextureUtils;
import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureInfoBean;
import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureManager;
import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureManagerHelper;
import com.duowan.live.virtual.listener.ModelListenerUtils;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.model.VirtualImageModelMine;
import com.duowan.live.virtual.view.VirtualViewModelDataUtils;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 进入虚拟形象编辑器Utils
 */
public class VirtualDressStartUtils {
    private static final String TAG = "VirtualDressStartUtils";

    /**
     * 用户需要将模型切换成自定义的模型类型
     */
    private static void change2CustomVirtual2D(VirtualImageModelMine imageModel) {
        List<ModelItem> listData = VirtualViewModelDataUtils.getModel2DData();
        String dressActorType = imageModel.getViewModel().getBean().getsActorType();
        for (ModelItem temp : listData) {
            if (!TextUtils.isEmpty(dressActorType) && dressActorType.equals(temp.getModelTypeName())) {
                break;
            }
        }
    }


    /**
     * 自定义模型点击,进行装扮编辑器展示
     */
    public static void startCustomVirtual2DModel(VirtualImageModelMine imageModel) {
        // imageModel itself must be non-null; only the chain beneath it is checked, and a gap
        // anywhere in that chain stops the start with a log line.
        if (imageModel.getViewModel() == null || imageModel.getViewModel().getBean() == null ||
                imageModel.getViewModel().getBean().getItemForStartCustom() == null) {
            L.info(TAG, "startCustomVirtual2DModel null");
            return;
        }
        // The actor type and the 2D live flag are read only for the log message; neither changes
        // the path taken.
        String dressActorType = imageModel.getViewModel().getBean().getsActorType();
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        L.info(TAG, "startCustomVirtual2DModel is2DLiving=" + is2DLiving + "-actorType=" + dressActorType);

        // The gates and the texture start use the bean's start item, which the guard above has
        // already confirmed is non-null.
        ModelItem dressModelItem = imageModel.getViewModel().getBean().getItemForStartCustom();
        // Order matters: the log-message check runs first, and a true result returns before
        // clickModelCondition is consulted, so each gate can stop the start on its own.
        boolean logMsg = ModelListenerUtils.clickModelLogMsg(dressModelItem);
        if (logMsg) return;
        boolean condition = ModelListenerUtils.clickModelCondition(dressModelItem, true);
        if (condition) return;
        // Reached only after both gates return false; the whole model wrapper is passed along with
        // the start item.
        VirtualSuitModelTextureUtils.startModelSuitTexture(imageModel, dressModelItem);
    }

    /**
     * 直接用配置信息
     */
    private static void useCustomTextureInfo(VirtualDressModelData infoBean) {
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> listMaterial = infoBean.getvMaterial();
        if (listMaterial != null) {
            for (int i = 0; i < listMaterial.size(); i++) {
                VirtualIdolSwitchableMaterialInfoLocalBean materialLocal = listMaterial.get(i);
                if (materialLocal == null) {
                    continue;
                }
                // 此处直接loadTextureInfo();
                String materialKey = VirtualMaterialTypeUtils.getMaterialKey(materialLocal);
                VirtualDressTextureInfoBean textureInfoBean =
                        VirtualDressTextureManagerHelper.loadTextureInfo(materialLocal);
                if (textureInfoBean != null) {
                    VirtualDressTextureManagerHelper.useTexture(materialKey, textureInfoBean, materialKey);
                }
            }
        }

        VirtualDressTextureManager.getInstance().useCurSelectTexture2Cl2d();
    }


}
