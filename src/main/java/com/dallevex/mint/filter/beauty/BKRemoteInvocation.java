/*
 * Starts or stops a remote invocation server on the render wrapper that addNode registered in
 * BKInstanceMgr under a node id. A single lazily created instance is shared through the holder
 * class.
 */
package com.dallevex.mint.filter.beauty;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.mint.filter.api.beatuty.IBKRemoteInvocation;

public class BKRemoteInvocation implements IBKRemoteInvocation {
    private static class Holder {
        static BKRemoteInvocation sInstance = new BKRemoteInvocation();
    }

    public static BKRemoteInvocation getInstance() {
        return Holder.sInstance;
    }

    private BKRemoteInvocation() {

    }


    @Override
    public int startBkRemoteInvocationServer(String nodeId,int port) {
        // Returns 0 when no wrapper is registered for nodeId; otherwise it returns what the
        // wrapper's server start returns.
        BKRenderWrapper bkRenderWrapper = BKInstanceMgr.getInstance().get(nodeId);
        if(bkRenderWrapper ==null ){
            return 0;
        }else {
            return bkRenderWrapper.startRemoteInvocationServer(port);
        }
    }

    @Override
    public void endBkRemoteInvocationServer(String nodeId,int port) {
        BKRenderWrapper bkRenderWrapper = BKInstanceMgr.getInstance().get(nodeId);
        if(bkRenderWrapper ==null ){
            return ;
        }else {
            bkRenderWrapper.endRemoteInvocationServer(port);
        }
    }
}
