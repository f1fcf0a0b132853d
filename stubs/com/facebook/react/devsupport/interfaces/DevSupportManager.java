// Stand-in for com.facebook.react.devsupport.interfaces.DevSupportManager (React Native, not in this
// build): the developer tools; only the bundle's source URL is kept here.
package com.facebook.react.devsupport.interfaces;

public interface DevSupportManager {
    String getSourceUrl();
}
