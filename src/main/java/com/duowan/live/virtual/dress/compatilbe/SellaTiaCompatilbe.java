/*
 * Adjusts the scale and offsets of a new ModelItem and sets the saved record's version to 1
 * afterwards. The version marks that the adjustment has been applied, so
 * fixOldModelScaleConfigLocal leaves a record that fixOldModelScaleConfig has already marked
 * alone.
 */
package com.duowan.live.virtual.dress.compatilbe;

import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.dress.cache.VirtualDressModelData;
import com.duowan.live.virtual.model.ModelItem;

import java.util.List;

/**
 * 虚拟模型兼容代码
 */
public class SellaTiaCompatilbe {

    // 用已有模型列表中同一角色的scale和偏移覆盖新模型的参数
    public static void fixOldModelScaleConfig(ModelItem newModel, VirtualDressModelData data){
        if(newModel==null) return;

        List<ModelItem> oldModelList =  SellaTiaManager.getInstance().getModelItems();
        if(oldModelList!=null && oldModelList.size()>0){
            for(int i=0;i<oldModelList.size();i++){
                ModelItem oldModel = oldModelList.get(i);
                // Models are matched by actor id. If several old models share it, the last one in
                // the list supplies the values.
                if(oldModel!=null && oldModel.iActorId==newModel.iActorId){
                    newModel.iScale = oldModel.iScale;
                    newModel.iXOffset = oldModel.iXOffset;
                    newModel.iYOffset = oldModel.iYOffset;

                    data.version = 1;
                }
            }
        }
    }

    // 旧有逻辑对模型的scale等做的修改
    public static void fixOldModelScaleConfigLocal(ModelItem newModel, VirtualDressModelData data){
      if(newModel==null||data==null) return;

        // Only records at version 0 or below get these fixed defaults. Setting the version to 1
        // means each record is adjusted once.
        if(data.version<=0){
            newModel.iScale = 1.2f;
            newModel.iXOffset = 0f;
            newModel.iYOffset = -0.4f;

            data.version = 1;
        }
    }

}
