package com.dallevex.svkit.basic.entity;

/**
 * 视频动作特效；按 ordinal 写入 Parcel，顺序不能改
 */
public enum Actions {
    LingHunChuQiao,
    FenLie,
    GuangBo,
    HuanJue;

    /**
     * @return index 对应的动作，越界（如 -1 表示无）时返回 null
     */
    public static Actions parseActions(int index) {
        Actions[] actions = values();
        if (index >= 0 && index < actions.length) {
            return actions[index];
        }
        return null;
    }
}
