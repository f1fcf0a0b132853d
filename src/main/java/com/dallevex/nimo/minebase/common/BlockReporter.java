/*
 * Singleton that sends tracking events about blocking users. Each method takes the shared
 * parameter map from INSTANCE, adds its values as strings and reports them under a fixed event
 * path.
 */
package com.dallevex.nimo.minebase.common;

import kotlin.Metadata;

/**
 * 拉黑相关埋点上报
 */
@Metadata
public final class BlockReporter extends BaseReporter {

    public static final BlockReporter INSTANCE = new BlockReporter();

    private BlockReporter() {
    }

    /**
     * 展示黑名单列表时上报列表数量
     */
    public final void showPrivacyBlockList(int blockNum) {
        // The count is sent as a string, so 12 becomes "12".
        INSTANCE.getMap().addParams("blacklist_num", String.valueOf(blockNum)).report("show/blacklist_list");
    }

    /**
     * 点击拉黑
     */
    public final void clickBlock(long udbid, int type) {
        // Only type 1 sends "1"; every other value, such as 0 or 3, sends "2".
        INSTANCE.getMap().addParams("udbid", String.valueOf(udbid)).addParams("type", type==1?"1":"2").report("click/blacklist_personal");
    }


    /**
     * 拉黑弹框中点击确认或取消按钮
     */
    public final void clickBlockConfirm(long udbid, boolean tag) {
        // True is reported as "confirm" and false as "cancel".
        INSTANCE.getMap().addParams("udbid", String.valueOf(udbid)).addParams("button_name", tag ? "confirm" : "cancel").report("click/blacklist_personal_popup");
    }

    /**
     * 点击黑名单列表
     */
    public final void clickPrivacyBlockList(long udbid) {
        INSTANCE.getMap().addParams("udbid", String.valueOf(udbid)).report("click/blacklist_list");
    }


    /**
     * 黑名单列表弹框中点击确认或取消按钮
     */
    public final void clickPrivacyBlockListConfirm(long udbid, boolean tag) {
        INSTANCE.getMap().addParams("udbid", String.valueOf(udbid)).addParams("button_name", tag ? "confirm" : "cancel").report("click/blacklist_list_popup");
    }

    /**
     * 隐私设置页面中点击黑名单设置
     */
    public final void clickPrivacyBlockSetting() {
        INSTANCE.getMap().report("click/privacy_blacklist_setting");
    }
}
