package com.dallevex.live.beauty.aiwidget.api;

/**
 * Runs the AI widgets of one beauty stream while that stream lives.
 */
public interface IAiWidgetManager {

    void onCreate();

    void onDestroy();
}
