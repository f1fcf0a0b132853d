package com.dallevex.mtp.dynamicconfig.api;

/**
 * The experiments the server put this client in.
 */
public interface IExperimentConfig extends IDataConfig {

    String getExperimentMapString();
}
