package com.dallevex.mtp.hyns.api;

/**
 * Resolves host names to addresses for the network services.
 */
public interface NSDnsApi {

    /**
     * The addresses of the domain as text; empty when it can't be resolved. A timeout of 0 waits as
     * long as the lookup takes.
     */
    String[] getHostByName(String domain, long timeout, boolean useCache);
}
