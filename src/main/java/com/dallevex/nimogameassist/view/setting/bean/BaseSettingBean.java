package com.dallevex.nimogameassist.view.setting.bean;

/**
 * What a row of the settings list shows: its name.
 */
public class BaseSettingBean {
    public String itemName;

    public BaseSettingBean(String itemName) {
        this.itemName = itemName;
    }
}
