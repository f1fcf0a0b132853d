/*
 * Selects a 2D model through VirtualManager's 2D session rather than the live-mode provider.
 * selectModel2D copies the item's scale, offsets, dress support and textures into a fresh
 * SellaTia2DBean, selects that bean and then applies its matrix for the given orientation and
 * screen size.
 */
package com.duowan.live.virtual.util.session;

import com.duowan.live.virtual.model.ModelItem;
import com.dallevex.live.virtualbase.bean.SellaTia2DBean;
import com.dallevex.virtual2dsession.session.proccess.IVirtual2DSession;

import app.virtual2.VirtualManager;

public class VirtualSessionBusLifeUtils {
    private static final String TAG = "VirtualSessionBusLifeUt";

    public static void selectModel2D(boolean isLandscapeMode,int screenWidth,int screenHeight,String modelDir,ModelItem modelItem,String[] path2D) {
        // run() is called directly on the anonymous Runnable, so the work happens at once on the
        // calling thread. modelItem must be non-null because its fields are read.
        new Runnable(){
            @Override
            public void run() {
                SellaTia2DBean model2DBean = new SellaTia2DBean();

                // An index of -1 goes with the name set next. No numeric slot is given.
                model2DBean.setModelIndex(-1);
                model2DBean.setName(modelItem.getModelTypeName());
                model2DBean.setiScale(modelItem.iScale);
                model2DBean.setiXOffset(modelItem.iXOffset);
                model2DBean.setiYOffset(modelItem.iYOffset);
                model2DBean.setSupportDress(modelItem.is2DSupportDress);
                model2DBean.setTexStrings(path2D);

                // The model is selected before useModelMatrix is called on the same bean. The cast
                // needs the 2D session to implement IVirtual2DSession, or it throws
                // ClassCastException.
                VirtualManager.getSession2D().selectModel(model2DBean);
                ((IVirtual2DSession)VirtualManager.getSession2D()).useModelMatrix(model2DBean, isLandscapeMode,screenWidth,screenHeight);
            }
        }.run();
    }

    public static void loadDressTextureLife(String[] pathDress) {
    }
}
