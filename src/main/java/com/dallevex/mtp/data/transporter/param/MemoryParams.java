package com.dallevex.mtp.data.transporter.param;

/**
 * The parameters of a read from or write to the memory cache.
 */
public interface MemoryParams extends Params {

    String getCacheKey();
}
