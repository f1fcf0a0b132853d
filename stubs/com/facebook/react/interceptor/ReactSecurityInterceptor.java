// Stand-in for com.facebook.react.interceptor.ReactSecurityInterceptor (the code's React Native fork,
// not rebuilt here): decides whether an instance's privileged calls are blocked.
package com.facebook.react.interceptor;

import com.facebook.react.ReactInstanceManager;

public interface ReactSecurityInterceptor {
    boolean isIntercept(ReactInstanceManager instance);
}
