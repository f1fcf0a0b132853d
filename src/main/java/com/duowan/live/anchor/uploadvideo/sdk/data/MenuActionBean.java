/*
 * Describes one bottom-menu entry: a string id that identifies the action, a string resource id
 * for its label and a drawable resource id for its icon.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

/**
 * MenuActionBean
 * Description: 菜单栏  Action bean
 */
public class MenuActionBean {
    private String mEditActionId;
    /**
     * Unlike the other fields, this one has no setter, so the label resource is fixed at
     * construction.
     */
    private int mEditActionNameResId;
    private int mEditActionIcon;

    public MenuActionBean(String editActionId, int actionNameResId, int actionIcon) {
        mEditActionId = editActionId;
        mEditActionNameResId = actionNameResId;
        mEditActionIcon = actionIcon;
    }

    public String getEditActionId() {
        return mEditActionId;
    }

    public void setEditActionId(String editActionId) {
        this.mEditActionId = editActionId;
    }

    public int getEditActionNameResId() {
        return mEditActionNameResId;
    }

    public int getEditActionIcon() {
        return mEditActionIcon;
    }

    public void setEditActionIcon(int actionIcon) {
        this.mEditActionIcon = actionIcon;
    }
}
