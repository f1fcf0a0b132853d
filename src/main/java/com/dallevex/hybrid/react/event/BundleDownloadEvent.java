/*
 * Carries the result of one bundle download: a status code, a success flag and the bundle config
 * it concerns. toString prints all three for logging.
 */
package com.dallevex.hybrid.react.event;

import com.dallevex.hybrid.react.pkg.HYRNAppBundleConfig;

public class BundleDownloadEvent{

    public int status;
    public boolean success;
    public HYRNAppBundleConfig config;
    @Override
    public String toString(){
        return "status="+status+",success="+success+",config="+config;
    }

    public BundleDownloadEvent(int status,boolean success,HYRNAppBundleConfig config){
        this.status = status;
        this.success = success;
        this.config = config;
    }

    /**
     * Used when no status code is known; status is then set to -1.
     */
    public BundleDownloadEvent(boolean success,HYRNAppBundleConfig config){
        this(-1,success,config);
    }

}
