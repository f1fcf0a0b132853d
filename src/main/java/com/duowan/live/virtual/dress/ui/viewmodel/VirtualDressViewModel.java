/*
 * Plain holder pairing a VirtualDressModelData with its ModelItem; both stay null until their
 * setters are called.
 */
package com.duowan.live.virtual.dress.ui.viewmodel;

import com.duowan.auk.NoProguard;
import com.duowan.live.virtual.dress.cache.VirtualDressModelData;
import com.duowan.live.virtual.model.ModelItem;

public class VirtualDressViewModel implements NoProguard {

    private VirtualDressModelData bean;
    private ModelItem modelItem;

    public VirtualDressModelData getBean() {
        return bean;
    }

    public ModelItem getModelItem() {
        return modelItem;
    }

    public void setBean(VirtualDressModelData bean) {
        this.bean = bean;
    }

    public void setModelItem(ModelItem modelItem) {
        this.modelItem = modelItem;
    }

    @Override
    public String toString() {
        // Only the bean is printed; the model item is left out of the text.
        return "VirtualDressViewModel{" +
                "bean=" + bean +
                '}';
    }
}
