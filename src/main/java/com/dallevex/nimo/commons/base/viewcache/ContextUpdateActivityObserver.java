package com.dallevex.nimo.commons.base.viewcache;

public interface ContextUpdateActivityObserver {
    void onContextUpdateToActivity();
}
