package com.dallevex.mtp.dynamicconfig.api;

/**
 * The parameters the server configured for this client.
 */
public interface IParamsConfig extends IDataConfig {
}
