/*
 * Lists voice-change presets, each pairing a display label with a type number taken from the
 * ordinal of one of two AudioKitWrapper enums, plus a mode value shared by its group. parseChanges
 * maps a position in declaration order back to a preset, and falls back to None when the position
 * is out of range. The getters and setters read or overwrite the public fields of the constant
 * itself.
 */
package com.dallevex.svkit.basic.entity;

import com.dallevex.audiokit.AudioKitWrapper;

/**
 * Changes entity.
 */
public enum Changes {

    /**
     * None through MoShou (16 entries) take their type from ChangePlusType and share one mode
     * value. The 26 entries from AM_NoEffect onward take it from AudioModEffectType and share
     * another mode value.
     */
    None("原声", AudioKitWrapper.ChangePlusType.kYUANSHENG.ordinal(), 0x0000200),

    // CHANGEPLUS
    Luoli("萝莉", AudioKitWrapper.ChangePlusType.kLUOLI.ordinal(), 0x0000200),
    Dashu("大叔", AudioKitWrapper.ChangePlusType.kDASHU.ordinal(), 0x0000200),
    Yujie("御姐", AudioKitWrapper.ChangePlusType.kYUJIE.ordinal(), 0x0000200),
    Zhengtai("正太", AudioKitWrapper.ChangePlusType.kZHENGTAI.ordinal(), 0x0000200),
    Shuaige("帅哥", AudioKitWrapper.ChangePlusType.kSHUAIGE.ordinal(), 0x0000200),
    Feizai("肥仔", AudioKitWrapper.ChangePlusType.kFEIZAI.ordinal(), 0x0000200),
    Konglong("恐龙", AudioKitWrapper.ChangePlusType.kKONGLING.ordinal(), 0x0000200),
    Huainanhai("坏男孩", AudioKitWrapper.ChangePlusType.kHUAINANHAI.ordinal(), 0x0000200),
    Ganmao("感冒", AudioKitWrapper.ChangePlusType.kGANMAO.ordinal(), 0x0000200),
    Zhongjinshu("重金属", AudioKitWrapper.ChangePlusType.kZHONGJINSHU.ordinal(), 0x0000200),
    Luban("鲁班", AudioKitWrapper.ChangePlusType.kLUBAN.ordinal(), 0x0000200),
    Qiangdianliu("强电流", AudioKitWrapper.ChangePlusType.kQIANGDIANLIU.ordinal(), 0x0000200),
    Jingsong("惊悚", AudioKitWrapper.ChangePlusType.kJINGSONG.ordinal(), 0x0000200),
    Kunshou("困兽", AudioKitWrapper.ChangePlusType.kKUNSHOU.ordinal(), 0x0000200),
    MoShou("魔兽", AudioKitWrapper.ChangePlusType.kMOSHOU.ordinal(), 0x0000200),

    // AUDIOMOD
    AM_NoEffect("原声", AudioKitWrapper.AudioModEffectType.kNoEffect.ordinal(), 0x8000),
    AM_100Robot("100hz机器人", AudioKitWrapper.AudioModEffectType.k100Robot.ordinal(), 0x8000),
    AM_165Robot("165hz机器人", AudioKitWrapper.AudioModEffectType.k165Robot.ordinal(), 0x8000),
    AM_200Robot("200hz机器人", AudioKitWrapper.AudioModEffectType.k200Robot.ordinal(), 0x8000),
    AM_MChords0("magicchords0", AudioKitWrapper.AudioModEffectType.kMChords0.ordinal(), 0x8000),
    AM_MChords1("magicchords1", AudioKitWrapper.AudioModEffectType.kMChords1.ordinal(), 0x8000),
    AM_WahWah("wahwah效果", AudioKitWrapper.AudioModEffectType.kWahWah.ordinal(), 0x8000),
    AM_Doublepitch("双音高效果", AudioKitWrapper.AudioModEffectType.kDoublepitch.ordinal(), 0x8000),
    AM_RingModulation("RingModulation", AudioKitWrapper.AudioModEffectType.kRingModulation.ordinal(), 0x8000),
    AM_Fuzz("对讲机音效", AudioKitWrapper.AudioModEffectType.kFuzz.ordinal(), 0x8000),
    AM_Phaser("Phaser音效", AudioKitWrapper.AudioModEffectType.kPhaser.ordinal(), 0x8000),
    AM_Flanger("合唱", AudioKitWrapper.AudioModEffectType.kFlanger.ordinal(), 0x8000),
    AM_Tremole("颤音", AudioKitWrapper.AudioModEffectType.kTremole.ordinal(), 0x8000),
    AM_Tractor("拖拉机音效", AudioKitWrapper.AudioModEffectType.kTractor.ordinal(), 0x8000),
    AM_Whisper("mWhisper效果", AudioKitWrapper.AudioModEffectType.kWhisper.ordinal(), 0x8000),
    AM_Droppler("加速效果", AudioKitWrapper.AudioModEffectType.kDroppler.ordinal(), 0x8000),
    AM_Distortio0("变形效果0", AudioKitWrapper.AudioModEffectType.kDistortio0.ordinal(), 0x8000),
    AM_Distortio1("变形效果1", AudioKitWrapper.AudioModEffectType.kDistortio1.ordinal(), 0x8000),
    AM_DoublepitchUp("双音高效果up", AudioKitWrapper.AudioModEffectType.kDoublepitchUp.ordinal(), 0x8000),
    AM_DoublepitchDown("双音高效果down", AudioKitWrapper.AudioModEffectType.kDoublepitchDown.ordinal(), 0x8000),
    AM_Xiaohuangren("小黄人", AudioKitWrapper.AudioModEffectType.kXiaohuangren.ordinal(), 0x8000),
    AM_Guaishou("怪兽", AudioKitWrapper.AudioModEffectType.kGuaishou.ordinal(), 0x8000),
    AM_Nolinear("非线性加减速", AudioKitWrapper.AudioModEffectType.kNolinear.ordinal(), 0x8000),
    AM_Telephone("电话效果", AudioKitWrapper.AudioModEffectType.kTelephone.ordinal(), 0x8000),
    AM_Man2Woman("男变女", AudioKitWrapper.AudioModEffectType.kMan2Woman.ordinal(), 0x8000),
    AM_WoMan2Man("女变男", AudioKitWrapper.AudioModEffectType.kWoMan2Man.ordinal(), 0x8000);

    /**
     * These fields are public and mutable on enum constants, so a write through a field or a
     * setter changes that constant for every user in the process.
     */
    public String name;
    /**
     * type is an ordinal of a wrapper enum, so reordering that enum changes the number. The two
     * groups draw from different enums, so the same type number may appear in both groups, and
     * only mode tells the groups apart.
     */
    public int type;
    public int mode;

    Changes(String name, int type, int mode) {
        this.name = name;
        this.type = type;
        this.mode = mode;
    }

    /**
     * @param index index.
     * @return Changes
     */
    public static Changes parseChanges(int index) {

        // values() returns a new array on each call, so this lookup allocates every time.
        Changes[] cs = Changes.values();

        // index is the declaration position, not type. 0 is None, 1–15 are the CHANGEPLUS presets
        // and 16–41 the AUDIOMOD ones, so 16 gives AM_NoEffect, while -1 or 42 falls back to None.
        // Adding or reordering constants shifts these indices.
        if (index >= 0 && index < cs.length) {
            return cs[index];
        }

        return Changes.None;

    }

    public int getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * This renames the shared constant itself, so the new label is seen everywhere the constant is
     * used.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

}
