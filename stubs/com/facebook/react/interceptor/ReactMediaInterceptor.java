// Stand-in for com.facebook.react.interceptor.ReactMediaInterceptor (the code's React Native fork, not rebuilt here):
// decides whether a link that JavaScript asks for is blocked.
package com.facebook.react.interceptor;

import com.facebook.react.ReactInstanceManager;

public interface ReactMediaInterceptor {
    boolean isIntercept(ReactInstanceManager instance, String mediaLink);
}
