package com.dallevex.nimo.baseapi.api;

/**
 * A component feature that FeatureManager creates by class name; init runs once, before the
 * instance is first handed out.
 */
public interface IFeatureApi {
    void init();
}
