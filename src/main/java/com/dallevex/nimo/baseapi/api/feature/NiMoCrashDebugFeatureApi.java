/*
 * Declares crash-debug operations: named crash strings and custom error reports.
 */
package com.dallevex.nimo.baseapi.api.feature;

public interface NiMoCrashDebugFeatureApi {

    void setCrashString(String name, String crashString);

    void reportCustomError(String error, String message, String cid, Throwable error_) ;
}
