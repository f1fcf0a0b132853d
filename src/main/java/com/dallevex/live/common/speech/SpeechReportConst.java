/*
 * Holds the string constants for voice-barrage reporting: a feature key for FeaturesReportApi and
 * event ids, each paired with a readable description.
 */
package com.dallevex.live.common.speech;

public interface SpeechReportConst {

    String USE_VOICE_DANMU = "YYDM"; // 是否使用了语音读弹幕功能

    /**
     * Each id and its Desc partner go together as the first two arguments of
     * ReportUtil.reportEventWithCategory in SpeechReport.
     */
    String SpeechClickSet = "usr/click/audiomsg";
    String SpeechClickSetDesc = "用户/点击/语音读弹幕入口";

    String SpeechSwitch = "usr/click/audiomsg-switch";
    String SpeechSwitchDesc = "用户/点击/语音读弹幕开关";

    String SpeechSetSpeaker = "usr/click/audiomsg-voice";
    String SpeechSetSpeakerDesc = "用户/点击/语音读弹幕语音调整";

    String SpeechAdjustRate = "usr/click/audiomsg-frequency";
    String SpeechAdjustRateDesc = "用户/点击/语音读弹幕频率调整";

    String SpeechBanWord = "usr/click/audiomsg-banword";
    String SpeechBanWordDesc = "用户/点击/语音读弹幕屏蔽词";

    String SysPageshowAudiomsgQuery = "sys/pageshow/audiomsg-query";
    String SysPageshowAudiomsgQueryDesc = "系统/页面展示/语音读弹幕播报数量";

    String SysStatusAudiomsgLiveend = "sys/status/audiomsg/liveend";
    String SysStatusAudiomsgLiveendDesc = "系统/状态/语音读弹幕/关播时";

    String SysStatusAudiomsgLivestart = "sys/status/audiomsg/livestart";
    String SysStatusAudiomsgLivestartDesc = "系统/状态/语音读弹幕/开播时";
}
