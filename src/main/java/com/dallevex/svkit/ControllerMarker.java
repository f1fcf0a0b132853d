package com.dallevex.svkit;

/**
 * AppController 实现的标记接口
 */
public interface ControllerMarker {
}
