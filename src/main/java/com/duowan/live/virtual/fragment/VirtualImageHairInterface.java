/*
 * Holds a small event object that carries a chosen 2D model and a flag saying whether it is a new
 * model.
 */
package com.duowan.live.virtual.fragment;

import com.duowan.live.virtual.model.ModelItem;

public class VirtualImageHairInterface {
    //2D形象换形象
    public static class OnClick2DModel {
        public boolean isNewModel;
        public ModelItem item;

        /**
         * Returns this, so the flag can be chained right after construction.
         */
        public OnClick2DModel setNewModel(boolean newModel) {
            isNewModel = newModel;
            return this;
        }

        public OnClick2DModel(ModelItem item) {
            this.item = item;
        }
    }

}
