package com.dallevex.nimogameassist.view.setting.bean;

/**
 * A row that shows a value and, when clickable, opens the next level of settings.
 */
public class ItemSettingBean extends BaseSettingBean {
    public String itemValue;
    public boolean isClick;

    public ItemSettingBean(String itemName, String itemValue, boolean isClick) {
        super(itemName);
        this.itemValue = itemValue;
        this.isClick = isClick;
    }
}
