/*
 * One toggleable setting with a key and title; the two-argument constructor leaves isOpened false.
 */
package com.dallevex.nimogameassist.audience.link.base.model.bean;

/**
 * 设置的数据
 */
public class SettingData {
    public String title;
    public String key;
    public boolean isOpened;

    public SettingData(String key, String title, boolean isOpened) {
        this.title = title;
        this.isOpened = isOpened;
        this.key = key;
    }

    public SettingData(String key, String title) {
        this.title = title;
        this.key = key;
    }
}
