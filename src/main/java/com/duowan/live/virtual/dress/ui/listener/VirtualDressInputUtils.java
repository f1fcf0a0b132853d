/*
 * Builds dress input beans whose save callback prunes the stored list of random-image models: when
 * a save finishes, the stored model with the same random id is removed and the list is written
 * back.
 */
package com.duowan.live.virtual.dress.ui.listener;

import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.bus.randomimage.VirtualRandomSaveUtils;
import com.duowan.live.virtual.dress.ui.VirtualDressInputBean;
import com.duowan.live.virtual.model.ModelItem;

import java.util.Iterator;
import java.util.List;

public class VirtualDressInputUtils {

    private static final String TAG = "VirtualDressInputUtils";


    /**
     * modelItem is captured and only checked when the save finishes, so a null item yields a bean
     * whose callback changes nothing.
     */
    public static VirtualDressInputBean createFromRandomImage(final ModelItem modelItem){
        VirtualDressInputBean inputBean = new VirtualDressInputBean();

        inputBean.setCallBackListener(new VirtualDressCallBackListener(){
            @Override
            public void onSaveFinish() {
                super.onSaveFinish();

                List<ModelItem> list = VirtualRandomSaveUtils.getSaveModelRandom();
                // Nothing is done when no models are stored, leaving the saved list untouched.
                if(list != null && list.size()>0 && modelItem != null){
                    L.info(TAG, "createFromRandomImage remove size="+list.size());
                    Iterator<ModelItem> iterator = list.iterator();
                    while (iterator.hasNext()){
                        ModelItem compartItem = iterator.next();
                        // Both ids must be non-empty, so items without a random id never match;
                        // the iterator allows removal inside the loop, and break stops at the
                        // first match.
                        if(!TextUtils.isEmpty(compartItem.mImageRandomId)
                                && !TextUtils.isEmpty(modelItem.mImageRandomId)
                                && compartItem.mImageRandomId.equals(modelItem.mImageRandomId)){
                            iterator.remove();
                            break;
                        }
                    }
                    L.info(TAG, "createFromRandomImage remove after size="+list.size());
                    // Written back even when no matching model was removed.
                    VirtualRandomSaveUtils.saveModelList(list);
                }


            }
        });

        return inputBean;
    }
}
