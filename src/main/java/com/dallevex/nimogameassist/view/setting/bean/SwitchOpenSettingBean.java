package com.dallevex.nimogameassist.view.setting.bean;

import com.dallevex.nimogameassist.view.setting.OnChangeSwitchViewListener;

/**
 * A row with an on/off switch; the listener hears each toggle.
 */
public class SwitchOpenSettingBean extends BaseSettingBean {
    public boolean isOpen;
    public OnChangeSwitchViewListener listener;

    public SwitchOpenSettingBean(String itemName, boolean isOpen, OnChangeSwitchViewListener listener) {
        super(itemName);
        this.isOpen = isOpen;
        this.listener = listener;
    }
}
