package com.dallevex.svkit.basic.entity;

/**
 * 转场类型；按 ordinal 写入 Parcel。path 为 assets 里转场 fragment shader 的路径
 */
public enum Transitions {
    None(null);

    public final String path;

    Transitions(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * @return index 对应的转场，越界（如 -1 表示无）时返回 null
     */
    public static Transitions getTransition(int index) {
        Transitions[] transitions = values();
        if (index >= 0 && index < transitions.length) {
            return transitions[index];
        }
        return null;
    }
}
