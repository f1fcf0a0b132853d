package com.dallevex.nimo.component.rank_api;

import androidx.lifecycle.MutableLiveData;

import com.calnorel.wup.mysterorservant.MysterorResult;

import kotlin.Metadata;

/**
 * 神秘人模式相关
 */
@Metadata
public interface IMysteryApi {

    /**
     * 获取神秘人模式的开关状态
     */
    boolean isMysteryOpen();

    /**
     * 监听神秘人状态
     */
    MutableLiveData<Boolean> observeMysteryOpen();

    /**
     * 是否是神秘人
     */
    boolean isMystery();

    /**
     * 监听是否是神秘人
     */
    MutableLiveData<Boolean> observeIsMystery();

    /**
     * 刷新神秘人信息
     */
    void fetchMysteryInfo();

    /**
     * 获取神秘人信息
     */
    MutableLiveData<MysterorResult> observeMysteryResult();

    /**
     * 确认即将到期
     */
    void confirmExpiring();

    /**
     * 切换当期神秘人状态
     */
    void switchSolvoTo(boolean enable);

    /**
     * 神秘人名称
     */
    String mysteryName();

    /**
     * 神秘人头像
     */
    String mysteryAvatarUrl(boolean isCircle);

    /**
     * 神秘人背包图标
     */
    String mysteryBackpackIconUrl();
}
