// Stand-in for com.facebook.react.ReactInstanceManagerPackage (the code's React Native fork, not
// rebuilt here): a package that knows the ReactInstanceManager it was added to.
package com.facebook.react;

public abstract class ReactInstanceManagerPackage implements ReactPackage {
    private ReactInstanceManager reactInstanceManager;

    void setReactInstanceManager(ReactInstanceManager manager) {
        reactInstanceManager = manager;
    }

    public ReactInstanceManager getReactInstanceManager() {
        return reactInstanceManager;
    }
}
