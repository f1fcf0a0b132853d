/*
 * Starts and ends a wrapper's remote invocation server for callers that know only an instance
 * identity, resolving it through BKInstanceManager.
 */
package app.beauty2;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.mint.filter.api.beatuty.IBKRemoteInvocation;

public class RemoteInvocationBridge implements IBKRemoteInvocation {

    private static class RemoteInvocationHolder {
        static RemoteInvocationBridge instance = new RemoteInvocationBridge();
    }

    public static RemoteInvocationBridge getInstance() {
        return RemoteInvocationHolder.instance;
    }

    /**
     * Does nothing when the identity has no registered wrapper.
     */
    @Override
    public void endBkRemoteInvocationServer(String bkInstanceIdentity, int type) {
        BKRenderWrapper renderWrapper = BKInstanceManager.getInstance().getWrapper(bkInstanceIdentity);
        if (renderWrapper == null) {
            return;
        }
        renderWrapper.endRemoteInvocationServer(type);
    }

    /**
     * Returns 0 when no wrapper is registered for the identity, otherwise whatever the wrapper's
     * start call returns for the requested port.
     */
    @Override
    public int startBkRemoteInvocationServer(String bkInstanceIdentity, int port) {
        BKRenderWrapper renderWrapper = BKInstanceManager.getInstance().getWrapper(bkInstanceIdentity);
        if (renderWrapper == null) {
            return 0;
        }
        return renderWrapper.startRemoteInvocationServer(port);
    }

    private RemoteInvocationBridge() {}
}
