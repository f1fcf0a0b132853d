/*
 * Carries the values the dress page needs: where it was opened from, the dress model data and a
 * result listener. The setters for source and bean return the instance so they can be chained,
 * while setCallBackListener returns nothing and has to be called separately.
 */
package com.duowan.live.virtual.dress.ui;

import com.duowan.auk.NoProguard;
import com.duowan.live.virtual.dress.cache.VirtualDressModelData;
import com.duowan.live.virtual.dress.ui.listener.VirtualDressCallBackListener;

/**
 * 装扮页面 传值用的 bean
 */
public class VirtualDressInputBean implements NoProguard {
    /**
     * 模型源标识
     */
    public static final String SOURCE_DRESS_MINE = "ME";
    public static final String SOURCE_DRESS_RANDOM = "random";
    public static final String SOURCE_DRESS_COMMON = "2D";

    public static final String SOURCE_DRESS_CREATE = "create";

    //来自地方
    private String comeSource;


    //同一对象 传递
    private VirtualDressModelData bean;
    private VirtualDressCallBackListener callBackListener;

    public VirtualDressModelData getBean() {
        return bean;
    }

    public VirtualDressCallBackListener getCallBackListener() {
        return callBackListener;
    }

    public String getComeSource() {
        return comeSource;
    }

    public VirtualDressInputBean setComeSource(String comeSource) {
        this.comeSource = comeSource;
        return this;
    }



    /**
     * 需要传入 装扮 对象
     */
    public VirtualDressInputBean setBean(VirtualDressModelData bean) {
        this.bean = bean;
        return this;
    }


    public void setCallBackListener(VirtualDressCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }
}
