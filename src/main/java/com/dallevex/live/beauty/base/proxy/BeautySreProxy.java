/*
 * Process-wide holder for one ISREConfig. The singleton is created lazily through a nested holder
 * class, and getBeautySreProxy returns null until setBeautySreProxy has been called.
 */
package com.dallevex.live.beauty.base.proxy;

import com.dallevex.live.beauty.base.api.ISREConfig;

public class BeautySreProxy {

    private static final class BeautySreProxyHolder {
        static BeautySreProxy sInstance = new BeautySreProxy();
    }

    public static BeautySreProxy getInstance() {
        return BeautySreProxyHolder.sInstance;
    }

    private ISREConfig iSREConfig;

    public ISREConfig getBeautySreProxy(){
        return iSREConfig;
    }

    public void setBeautySreProxy(ISREConfig instance){
        this.iSREConfig = instance;
    }

}
