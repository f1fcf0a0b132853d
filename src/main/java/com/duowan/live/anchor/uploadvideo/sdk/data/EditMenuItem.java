/*
 * Immutable menu entry: the id string and the title and icon resource ids are fixed in the
 * constructor and are only read afterwards.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

/**
 * 编辑菜单项：id 为 ID_* 字符串，标题和图标是资源 id
 */
public class EditMenuItem {
    private final String id;
    private final int titleRes;
    private final int iconRes;

    public EditMenuItem(String id, int titleRes, int iconRes) {
        this.id = id;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public String getId() {
        return id;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
