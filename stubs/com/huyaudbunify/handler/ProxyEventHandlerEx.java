// Stand-in for com.huyaudbunify.handler.ProxyEventHandlerEx (the account SDK, not available here).
package com.huyaudbunify.handler;

import com.huyaudbunify.core.LoginEvent;

public class ProxyEventHandlerEx {
    /** An answer of the account server: the transport result and the event it carries. */
    public static class ProxyLoginResNGEvent extends LoginEvent.LoginResNGEvent {
        public Object event;

        public ProxyLoginResNGEvent(int uSrvResCode, Object event) {
            this.uSrvResCode = uSrvResCode;
            this.event = event;
        }
    }
}
