package com.dallevex.nimo.baseapi.api;

/**
 * Base of the feature implementations; features without setup keep the empty init.
 */
public abstract class BaseFeatureApi implements IFeatureApi {

    @Override
    public void init() {
    }
}
