/*
 * Contract for a floating tool view: showing, hiding and destroying it, reporting visibility,
 * reacting to configuration changes, and toggling its movable, focusable, locked and collapsed
 * states.
 */
package com.dallevex.nimogameassist.ui.floattools;

import android.content.res.Configuration;

public interface IToolView {

    /**
     * 显示
     */
    void show();

    /**
     * 隐藏
     */
    void hide();

    void onDestroy();

    /**
     * 判断是否显示
     */
    boolean isShowing();

    /**
     * 配置更改
     */
    void onConfigurationChanged(Configuration newConfig);


    void setMovable(boolean movable);

    void setFocusable(boolean focused);

    void setLocked(boolean lock);

    /**
     * 设置展开收缩
     * @param isCollapsed 收缩
     */
    void setCollapsed(boolean isCollapsed);


}
