/*
 * Decides whether MP4 animations may be used. validateMP4 requires the switch set through
 * setTestGroup, Android 7.0 (API 24) or later, and a device model not on the blacklist.
 * checkBusiness adds a per-feature flag from remote config. The blacklist starts with a fixed set
 * of models and can only grow through setSREConfig.
 */
package com.dallevex.nimogameassist.openlive.animation;

import android.os.Build;

import com.dallevex.nimogameassist.manager.SreManager;

import java.util.Arrays;
import java.util.HashSet;

/**
 * SRE控制:
 * 1. MP4是否启用
 * 2. MP4业务是否启用
 * <p>
 * 系统版本控制
 * <p>
 * 机型黑名单控制
 */
public class AnimationSetting {

    // SRE配置中的动画MP4开关
    private boolean isOpen = false;

    // 黑名单列表
    private HashSet<String> mBlackList = new HashSet<>();

    public static AnimationSetting getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private AnimationSetting() {
        // Entries are compared exactly against Build.MODEL, so case and spelling must match.
        mBlackList.add("TRT-AL00A");
        mBlackList.add("TRT-AL00");
        mBlackList.add("TRT-TL10A");
        mBlackList.add("SLA-AL00");
        mBlackList.add("DLI-AL10");
        mBlackList.add("TRT-TL10");
        mBlackList.add("DLI-TL20");
        mBlackList.add("SLA-TL10");
        mBlackList.add("SM-C5000");
        mBlackList.add("SM-G5510");
        mBlackList.add("GT-I9500");
        mBlackList.add("SM-G5520");
    }

    /**
     * 动画开关
     */
    public boolean isOpen() {
        return isOpen;
    }

    /**
     * 设置动画开关
     */
    public void setTestGroup(int is_open) {
        // Only 1 turns the switch on; any other value, such as 0 or 2, turns it off.
        if (is_open == 1) {
            isOpen = true;
        } else {
            isOpen = false;
        }
    }

    /**
     * 检查系统版本
     */
    public boolean checkSystemVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * 检查机型黑名单
     */
    public boolean checkBlackList() {
        return mBlackList.contains(Build.MODEL);
    }

    /**
     * 是否开启MP4
     */
    public boolean validateMP4() {
        return isOpen && checkSystemVersion() && !checkBlackList();
    }

    /**
     * 单独设置SRE的黑名单:在SRE的配置接口中使用
     *
     * @param json "xxxxx,xxe,dsdsdf"
     */
    public void setSREConfig(String json) {
        if (json == null || "".equals(json)) {
            return;
        }
        // Entries are not trimmed, so "A, B" adds "A" and " B" with a leading space; entries are
        // added and never removed.
        String[] blackList = json.split(",");
        HashSet<String> temps = new HashSet<>(Arrays.asList(blackList));
        mBlackList.addAll(temps);
    }

    /**
     * 检查业务SRE配置状态:默认值==1 SRE开启
     */
    public boolean checkBusiness(String secondKey){
        // A null key means no feature flag applies, so MP4 counts as enabled.
        if(secondKey == null){
            return true;
        }
        // 1 is the fallback passed to the config lookup; any other stored value disables MP4 for
        // that feature.
        int mp4Available = SreManager.getInstance().getInteger(secondKey, 1);
        return mp4Available == 1;
    }

    /**
     * INSTANCE is built when this holder class is first loaded, which happens on the first
     * getInstance call.
     */
    private static class SingletonHolder {
        private static final AnimationSetting INSTANCE = new AnimationSetting();
    }
}
