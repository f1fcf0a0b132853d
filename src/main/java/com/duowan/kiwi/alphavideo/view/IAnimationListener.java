package com.duowan.kiwi.alphavideo.view;

/**
 * 动画回调监听
 * */
public interface IAnimationListener {
    /**
     * 预加载完成回调
     * */
    void onPrepare();

    /**
     * 开始渲染
     * */
    void onAnimationStart();

    /**
     * 渲染结束
     * */
    void onAnimationEnd();

    /**
     * 动画中断
     * */
    void onAnimationCancel();

    /**
     * 渲染错误回调
     * */
    void onAnimationError(Exception e);
}
