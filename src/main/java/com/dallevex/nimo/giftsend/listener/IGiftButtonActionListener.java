/*
 * Callbacks for a gift-count button: its show and hide animations starting and finishing, click,
 * long click, and touch down or up.
 */
package com.dallevex.nimo.giftsend.listener;

public interface IGiftButtonActionListener {

    // 按钮显示开始
    void onButtonShowAnimStart();

    // 按钮显示
    void onButtonShow();

    // 按钮隐藏开始
    void onButtonHideAnimStart();

    // 按钮隐藏
    void onButtonHide();

    // 礼物数量按钮点击事件
    void onClick();

    // 礼物数量按钮长按事件
    void onLongClick();

    // 礼物数量按钮触摸事件
    void onTouch(boolean isTouchDown);
}
