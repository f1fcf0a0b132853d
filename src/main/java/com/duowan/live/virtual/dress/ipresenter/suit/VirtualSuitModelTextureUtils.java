/*
 * Applies a saved dress-up state to a virtual model and pushes material textures to the engine.
 * startModelSuitTexture copies the model's stored materials and suits and resets the info center.
 * It then loads the actor's default texture, installs the copies as the current selection and runs
 * the model-click listener steps. Textures are passed in one of two ways, depending on whether 2D
 * live is running. useModelSuitTexture instead loads and applies a texture for each material of a
 * model item, then hands the current texture selection to the engine.
 */
package com.duowan.live.virtual.dress.ipresenter.suit;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.dress.bus.VirtualMaterialTypeUtils;
import com.duowan.live.virtual.dress.cache.VirtualDressModelData;
import com.duowan.live.virtual.dress.log.VirtualDebugLog;
import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureInfoBean;
import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureManager;
import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureManagerHelper;
import com.duowan.live.virtual.dress.modeldress.data.VirtualDressModelInfoCenter;
import com.duowan.live.virtual.listener.ModelListener;
import com.duowan.live.virtual.listener.ModelListenerUtils;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.model.VirtualImageModelMine;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableSuitInfoLocalBean;

import java.util.ArrayList;

import app.sellatia.VirtualProviders;

public class VirtualSuitModelTextureUtils {
    private static final String TAG = "VirtualSuitModelTexture";
    /**
     * Only writes logs: the selected materials, the suits, and each suit's material list tagged
     * with its suit id. It changes no state.
     */
    private static void logCustomFace(
            ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> beanSelect,
            ArrayList<VirtualIdolSwitchableSuitInfoLocalBean> suitInfoLocalBeans) {
        VirtualDebugLog.logMaterialInfoList(beanSelect,"startModelSuitTexture beanSelect",true);
        VirtualDebugLog.logSuitInfoList(suitInfoLocalBeans,"startModelSuitTexture suitInfoLocalBeans",true);

        if (suitInfoLocalBeans != null) {
            for (int i = 0; i < suitInfoLocalBeans.size(); i++) {
                VirtualIdolSwitchableSuitInfoLocalBean suitInfoLocalBean = suitInfoLocalBeans.get(i);
                int iSuitId = suitInfoLocalBean.getISuitId();

                if (suitInfoLocalBean.getSuitMaterialList() != null) {
                    VirtualDebugLog.logMaterialInfoList(suitInfoLocalBean.getSuitMaterialList(),"startModelSuitTexture beanSelect iSuitId="+iSuitId,true);
                }
            }
        }
    }

    public static void startModelSuitTexture(VirtualImageModelMine model, ModelItem item) {
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        VirtualDressModelData bean = model.getViewModel().getBean();
        String sActorType = bean.getsActorType();
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> vMaterial = bean.getvMaterial();
        ArrayList<VirtualIdolSwitchableSuitInfoLocalBean> vSuit = bean.getvSuit();
        // Shallow copies: the lists are new but hold the same bean objects. addAll needs the
        // bean's material and suit lists to be non-null.
        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> beanSelect = new ArrayList<>();
        ArrayList<VirtualIdolSwitchableSuitInfoLocalBean> suitInfoLocalBeans = new ArrayList<>();
        beanSelect.addAll(vMaterial);
        suitInfoLocalBeans.addAll(vSuit);
        L.info(TAG, "useModelSuitTexture sActorType=" + sActorType + "--is2DLiving="
                + is2DLiving + "-sizeBeanSelect=" + beanSelect.size() + "-sizeSuitInfoLocalBeans=" + suitInfoLocalBeans.size());


        logCustomFace(beanSelect, suitInfoLocalBeans);

        //选择的纹理
        VirtualDressModelInfoCenter.getInstance().clear();
        VirtualDressModelInfoCenter.getInstance().setSuitInfoSelectList(suitInfoLocalBeans);
        VirtualDressTextureManager.getInstance().loadModelDefTexture(sActorType);
        VirtualDressModelInfoCenter.getInstance().setMaterialInfoLocalBeansSelect(beanSelect);

        // In 2D live the texture array is computed once and given to both onClickAfterDownload and
        // the live-mode provider. Otherwise the array goes into onClickModelBeforeDown, and the
        // ModelListener variant finishes the click.
        if (is2DLiving) {
            ModelListenerUtils.onClickModelBeforeDown(item, true,null);
            String[] mTextureArray = VirtualDressModelInfoCenter.getInstance().useCurMaterialInfo(false);
            ModelListenerUtils.onClickAfterDownload(item, mTextureArray);
            ModelListenerUtils.cacheLastClickModel(item);
            VirtualProviders.getLiveModeProvider().onUpdate2DModelTex(mTextureArray);
        } else {
            ModelListenerUtils.onClickModelBeforeDown(item, true,
                    VirtualDressModelInfoCenter.getInstance().useCurMaterialInfo(is2DLiving));
            ModelListener.onClickAfterDownload(item);
            ModelListenerUtils.cacheLastClickModel(item);

        }
    }


    /**
     * Loads and applies each material's texture under its material key, in list order, then sends
     * the current texture selection to the engine.
     */
    public static void useModelSuitTexture(ModelItem item) {
        L.info(TAG, "useModelSuitTexture item=" + item);

        ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeans = item.getMaterialInfoLocalBeans();
        if (materialInfoLocalBeans == null) {
            L.info(TAG, "useModelSuitTexture materialInfoLocalBeans == nullVirtualServerBug");
            return;
        }

        // An empty list is only logged; the loop then does nothing, and the engine call at the end
        // still runs.
        if (materialInfoLocalBeans.size() == 0) {
            L.info(TAG, "VirtualServerBugmaterialInfoLocalBeans.size() == 0");
        }

        for (int i = 0; i < materialInfoLocalBeans.size(); i++) {
            VirtualIdolSwitchableMaterialInfoLocalBean iInfoLocalBean = materialInfoLocalBeans.get(i);
            //设置纹理
            String materialKey = VirtualMaterialTypeUtils.getMaterialKey(iInfoLocalBean);

            VirtualDressTextureInfoBean textureInfo = VirtualDressTextureManagerHelper.loadTextureInfo(iInfoLocalBean);
            // A missing texture ends the whole method. Materials before it stay applied, later
            // ones are skipped, and the engine call is not made.
            if (textureInfo == null) {
                L.info(TAG, "useModelSuitTexture textureInfo == null");
                return;
            }
            VirtualDressTextureManagerHelper.useTexture(materialKey, textureInfo, materialKey);
        }

        //赋值给引擎
        VirtualDressTextureManager.getInstance().useCurSelectTexture2Cl2d();
    }
}
