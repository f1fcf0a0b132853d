// Stand-in for com.facebook.react.interceptor.ReactNetworkInterceptor (the code's React Native fork, not rebuilt here):
// decides whether a link that JavaScript asks for is blocked.
package com.facebook.react.interceptor;

import com.facebook.react.ReactInstanceManager;

public interface ReactNetworkInterceptor {
    boolean isIntercept(ReactInstanceManager instance, String httpLink);
}
