/*
 * Base for monitors that receive HYInteractiveLiveProxy events. It holds the proxy and a
 * success/failure callback for subclasses, which must also supply onStart and onStop.
 */
package com.dallevex.nimogameassist.agora.monitor;

import com.dallevex.wrapper.HYInteractiveLiveProxy;

public abstract class BaseHYMonitorEventHandler extends HYInteractiveLiveProxy.InteractiveEventHandler {
    protected HYInteractiveLiveProxy proxy;
    protected HYMonitorCallback callback;

    public BaseHYMonitorEventHandler() {
    }

    public void setProxy(HYInteractiveLiveProxy proxy){
        this.proxy = proxy;
    }

    public void setCallback(BaseHYMonitorEventHandler.HYMonitorCallback callback) {
        this.callback = callback;
    }


    /**
     * 清除引用
     */
    public void reset(){
        // After this, proxy and callback stay null until the setters run again.
        this.proxy = null;
        this.callback = null;
    }

    public abstract void onStart();


    public abstract void onStop();

    public interface HYMonitorCallback{

        void onSuccess();


        void onFailure();

    }
}
