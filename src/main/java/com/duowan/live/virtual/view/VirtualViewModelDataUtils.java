/*
 * Static helpers that read SellaTiaManager and VirtualConfig to report the last selected 2D or 3D
 * model and to hand out model lists. The getLastSelected methods return ModelItem.sNoneModelItem
 * when no mode applies.
 */
package com.duowan.live.virtual.view;

import android.text.TextUtils;

import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.util.VirtualMyImageSelectMnagaer;

import java.util.ArrayList;
import java.util.List;

public class VirtualViewModelDataUtils {

   /**
    * A stored selection is returned only while 2D is living.
    */
   public static ModelItem getLastSelectedItem2D() {
      if (SellaTiaManager.getInstance().is2DSellaTiaLiving()) {
         return VirtualConfig.getLastSelectedSellaTia();
      }
      return ModelItem.sNoneModelItem;
   }

   /**
    * While 3D is living, it reports none if a custom image id is set or fewer than two 3D models
    * exist. If 3D is not living but background mode is, the stored 3D selection is returned.
    */
   public static ModelItem getLastSelectedItem3D() {

      if(SellaTiaManager.getInstance().is3DSellaTiaLiving()){
         // 数字人的情况
         List<ModelItem> model3DData = getModel3DData();

         // For example, a single 3D model gives none. getModel3DData never returns null, so that
         // check never passes.
         if(!TextUtils.isEmpty(VirtualMyImageSelectMnagaer.getInstance().getImageId()) || model3DData == null || model3DData.size() <2){
            return ModelItem.sNoneModelItem;
         }
         return VirtualConfig.getLastSelected3DSellaTia();
      }
      if (SellaTiaManager.getInstance().isBkSellaTiaLiving()) {
         return VirtualConfig.getLastSelected3DSellaTia();
      }

      return ModelItem.sNoneModelItem;
   }

   /**
    * Returns the stored 3D selection without checking any living state.
    */
   public static ModelItem getLastSelectedItem3DBK() {
      return VirtualConfig.getLastSelected3DSellaTia();
   }

   /**
    * Builds a new list on each call that holds the same item references. It is empty, never null,
    * when the manager has no items.
    */
   public static List<ModelItem> getModel2DData() {
      List<ModelItem> list = new ArrayList<>();
      List<ModelItem> modelItems = SellaTiaManager.getInstance().getModelItems();
      if (modelItems != null && modelItems.size() > 0) {
         list.addAll(modelItems);
      }
      return list;
   }

   public static List<ModelItem> getModel3DData() {
      List<ModelItem> list = new ArrayList<>();


      List<ModelItem> list3DModel = SellaTiaManager.getInstance().get3DModelItems();

      if (list3DModel != null && list3DModel.size() > 0) {
         list.addAll(list3DModel);
      }
      return list;
   }
}
