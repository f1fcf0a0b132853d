/*
 * Holds report event identifiers for the video editing tool as static strings. Most entries come
 * in pairs: a slash-separated key, and a field with the same name plus Desc that holds a Chinese
 * slash-separated label for the same event, segment by segment. For example,
 * "usr/click/cut/pipmenu" maps to 用户/点击/裁剪/画中画菜单. Keys start with "sys/pageshow" for page views or
 * "usr/click" for taps. The next segment names the page or control, and the last names the feature
 * area.
 */
package com.duowan.live.anchor.uploadvideo.event;

/**
 * The fields are static but not final, so they are not compile-time constants, and each read
 * fetches the value currently stored.
 */
public class VideoReportConstant {
    /**
     * These two standalone labels have no Desc partner and do not follow the slash-separated key
     * format used below.
     */
    public static String TAB_LEVEL_ONE = "一级tab";
    public static String TAB_LEVEL_TWO = "二级tab";
    // video-edit(视频编辑)
    // sys-pv(页面展示)
    // 视频编辑-本地视频tab
    public static String SysPageShowLocalVideoTabVideoEdit = "sys/pageshow/localvideotab/videoedit";
    /**
     * The key's last segment "videoedit" becomes 视频工具 in this Desc.
     */
    public static String SysPageShowLocalVideoTabVideoEditDesc = "系统/pv/本地视频tab/视频工具";
    // 视频编辑-正在审核页-我的视频
    public static String SysPageShowAuditingPageVideoEditMyVideo = "sys/pageshow/auditingpage/videoedit-myvideo";
    /**
     * The "-myvideo" suffix on the key's last segment marks the my-video area, which the Desc
     * renders as 视频编辑-我的视频. The next three pairs keep this shape and change only the third
     * segment.
     */
    public static String SysPageShowAuditingPageVideoEditMyVideoDesc = "系统/pv/审核中页/视频编辑-我的视频";
    // 视频编辑-已发布-我的视频
    public static String SysPageShowReleasedPagePageVideoEditMyVideo = "sys/pageshow/releasedpage/videoedit-myvideo";
    /**
     * This is the released-page view of the my-video area.
     */
    public static String SysPageShowReleasedPagePageVideoEditMyVideoDesc = "系统/pv/已发布页/视频编辑-我的视频";
    // 视频编辑-删除作品-我的视频
    public static String SysPageShowDeleteVideoVideoEditMyVideo = "sys/pageshow/deletevideo/videoedit-myvideo";
    /**
     * This is the deleted-video view, and its third segment is "deletevideo".
     */
    public static String SysPageShowDeleteVideoVideoEditMyVideoDesc = "系统/pv/删除视频/视频编辑-我的视频";
    // 视频编辑-其他页-我的视频
    public static String SysPageShowOtherPageVideoEditMyVideo = "sys/pageshow/otherpage/videoedit-myvideo";
    /**
     * This is the catch-all view for any other page in the my-video area.
     */
    public static String SysPageShowOtherPageVideoEditMyVideoDesc = "系统/pv/其他页/视频编辑-我的视频";
    // 视频编辑-录像-录像
    public static String SysPageShowRecordPageVideoEdit = "sys/pageshow/recordpage/videoedit";
    /**
     * Although the key uses pageshow, this Desc uses 曝光 in its second segment instead of pv.
     */
    public static String SysPageShowRecordPageVideoEditDesc = "系统/曝光/录像页/视频编辑";
    // user-click(点击)
    // 点击本地视频tab更多按钮
    public static String UserClickLocalVideoTabMoreVideoEdit = "usr/click/localvideotab-more/videoedit";
    /**
     * Click keys join the page and the tapped control with a hyphen in the third segment, here
     * localvideotab plus more. The Desc shows this as 本地视频-更多.
     */
    public static String UserClickLocalVideoTabMoreVideoEditDesc = "用户/点击/本地视频-更多/视频编辑";
    // 点击本地视频-视频/视频编辑
    public static String UserClickLocalVideoTabVideoEdit = "usr/click/localvideotab-video/videoedit";
    /**
     * This tap on a video in the local video tab shares its context segment with the
     * local-video-tab page view above.
     */
    public static String UserClickLocalVideoTabVideoEditDesc = "用户/点击/本地视频-视频/视频编辑";
    // 点击审核中页的视频/视频编辑-我的视频
    public static String UserClickAuditingPageVideoVideoEditMyVideo = "usr/click/auditingpage-video/videoedit-myvideo";
    /**
     * This key matches the auditing page-view key except for the actor, the action and the
     * "-video" suffix.
     */
    public static String UserClickAuditingPageVideoVideoEditMyVideoDesc = "用户/点击/审核中页的视频/视频编辑-我的视频";
    // 点击其他页的视频/视频编辑-我的视频
    public static String UserClickOtherPageVideoVideoEditMyVideo = "usr/click/otherpage-video/videoedit-myvideo";
    /**
     * This is the video tap on the other page of the my-video area.
     */
    public static String UserClickOtherPageVideoVideoEditMyVideoDesc = "用户/点击/其他页的视频/视频编辑-我的视频";
    // 点击已发布页的视频/视频编辑-我的视频
    public static String UserClickReleasedPageVideoVideoEditMyVideo = "usr/click/releasedpage-video/videoedit-myvideo";
    /**
     * This is the video tap on the released page of the my-video area.
     */
    public static String UserClickReleasedPageVideoVideoEditMyVideoDesc = "用户/点击/已发布页的视频/视频编辑-我的视频";
    // 点击录像页-录像/视频编辑
    public static String UserClickRecordPageVideoVideoEdit = "usr/click/recordpage-video/videoedit";
    /**
     * This is the record-page tap, and the Desc renders it as 录像页-录像.
     */
    public static String UserClickRecordPageVideoVideoEditDesc = "用户/点击/录像页-录像/视频编辑";
    // 视频编辑-视频工具
    // sys-pv(页面展示)
    // 首页/视频工具
    public static String SysPageshowHomepageVideoedit = "sys/pageshow/homepage/videoedit";
    /**
     * This is the home page view of the video tool.
     */
    public static String SysPageshowHomepageVideoeditDesc = "系统/pv/首页/视频工具";
    // 发布成功
    public static String SysPageshowFinalsucceedVideoedit = "sys/pageshow/finalsucceed/videoedit";
    /**
     * This Desc has only three segments and drops the context segment that the key carries.
     */
    public static String SysPageshowFinalsucceedVideoeditDesc = "系统/pv/发布成功";
    // 视频工具/主界面菜单
    public static String SysPageshowMainMenuVideoeditMainmenu = "sys/pageshow/main-menu/videoedit-mainmenu";
    /**
     * The key's third segment is hyphenated "main-menu", while the Desc field name differs in
     * letter case from the key field, so use each name exactly as declared.
     */
    public static String SysPageshowMainmenuVideoeditmainmenuDesc = "系统/pv/主菜单/视频工具-主界面菜单";
    // 系统/pv/在线素材库/视频工具-素材库
    public static String SysPageshowOnlinevideoVideoeditVideopool = "sys/pageshow/onlinevideo/videoedit-videopool";
    /**
     * This is the online material library page view.
     */
    public static String SysPageshowOnlinevideoVideoeditvideopoolDesc = "系统/pv/在线素材库/视频工具-素材库";
    // 添加视频到轨道，系统/pv/添加视频到轨道/视频工具
    public static String SysPageshowAddvideotoeditVideoeditDesc = "系统/pv/添加视频到轨道/视频工具";
    // 添加声音到轨道
    public static String SysPageshowAddsoundtoeditVideoeditDesc = "系统/pv/添加声音到轨道/视频工具";
    // 添加贴纸到轨道
    public static String SysPageshowAddstickytoeditVideoeditDesc = "系统/pv/添加贴纸到轨道/视频工具";
    // 剪辑菜单
    public static String SysPageshowChangefaceVideoeditcuttingmenuDesc = "系统/pv/换脸按钮/视频工具-剪辑菜单";
    // 换脸页
    public static String SysPageshowChangefacepageVideoeditChangeface = "sys/pageshow/changefacepage/videoedit-changeface";
    /**
     * Some face-swap Desc fields are declared apart from their keys. For example, the
     * Changefacesucceed Desc matches by text the key
     * SysPageshowChangefaceSucceedVideoeditChangeface further down, whose name differs in case.
     */
    public static String SysPageshowChangefacepageVideoeditchangefaceDesc = "系统/pv/换脸页/视频工具-换脸";
    // 换脸成功，系统/pv/换脸成功/视频工具-换脸
    public static String SysPageshowChangefacesucceedVideoeditchangefaceDesc = "系统/pv/换脸成功/视频工具-换脸";
    // 初始化失败/视频工具
    public static String SysPageshowInitfailedVideoeditDesc = "系统/pv/初始化失败/视频工具";
    // 初始化失败/视频工具
    public static String SysPageshowInitfailedVideoedit = "sys/pageshow/initfailed/videoedit";

    // user-click(点击)
    // 活动/活动列表/点击
    public static String UsrClickPageshowActivityVideoEdit = "sys/click/activity/videoedit";
    /**
     * This key begins with sys/click even though the field name begins with Usr. Its Desc has
     * three segments and starts with 首页 rather than an actor.
     */
    public static String UsrClickPageshowActivityVideoEditDesc = "首页/活动列表/点击";
    // 活动/活动列表/展示
    public static String UsrPageshowActivityVideoEdit = "sys/pageshow/activity/videoedit";
    /**
     * This activity-list display key uses sys/pageshow.
     */
    public static String UsrPageshowActivityVideoEditDesc = "首页/活动列表";
    // 首页-已发布按钮
    public static String UsrClickHomeReleasedBtnVideoEdit = "usr/click/home-releasedbtn/videoedit";
    /**
     * This is the tap on the released button on the home page.
     */
    public static String UsrClickHomeReleasedBtnVideoEditDesc = "用户/点击/首页已发布按钮/视频工具";
    // 点击/添加素材/视频工具-首页
    public static String UsrClickAddvideoVideoeditHome = "usr/click/addvideo/videoedit-home";
    /**
     * This is the add-material tap from the tool's home page.
     */
    public static String UsrClickAddvideoVideoedithomeDesc = "用户/点击/添加素材/视频工具-首页";
    // 点击/主菜单/视频工具-主界面菜单
    public static String UsrClickChangefaceVideoeditmainmenuDesc = "用户/点击/主菜单/视频工具-主界面菜单";
    // 点击/换脸按钮/视频工具-剪辑菜单
    public static String UsrClickChangefaceVideoeditcuttingmenuDesc = "用户/点击/换脸按钮/视频工具-剪辑菜单";
    // 画中画/点击
    public static String UsrClickAddpipPipmenu = "usr/click/addpip/pipmenu";
    /**
     * This is the add picture-in-picture tap inside the picture-in-picture menu.
     */
    public static String UsrClickAddpipPipmenuDesc = "用户/点击/添加画中画/画中画菜单";
    // 画中画菜单/添加素材
    public static String UsrClickAddmaterialPipmenu = "usr/click/addmaterial/pipmenu";
    /**
     * This is the add-material tap inside the picture-in-picture menu, which is different from the
     * home-page add-material key above.
     */
    public static String UsrClickAddmaterialPipmenuDesc = "用户/点击/添加素材/画中画菜单";
    //画中画菜单/裁剪
    public static String UsrClickCutPipmenu = "usr/click/cut/pipmenu";
    /**
     * Cut, divide, speed and transparency each appear twice, ending in pipmenu or editmenu. Only
     * that last segment and the last part of the Desc differ.
     */
    public static String UsrClickCutPipmenuDesc = "用户/点击/裁剪/画中画菜单";
    //用户/点击/裁剪/剪辑菜单
    public static String UsrClickCutEditmenu = "usr/click/cut/editmenu";
    /**
     * This is cut in the edit menu.
     */
    public static String UsrClickCutEditmenuDesc = "用户/点击/裁剪/剪辑菜单";
    //画中画菜单/分割
    public static String UsrClickDividePipmenu = "usr/click/divide/pipmenu";
    /**
     * This is divide in the picture-in-picture menu.
     */
    public static String UsrClickDividePipmenuDesc = "用户/点击/分割/画中画菜单";
    //剪辑菜单/分割
    public static String UsrClickDivideEditmenu = "usr/click/divide/editmenu";
    /**
     * This is divide in the edit menu.
     */
    public static String UsrClickDivideEditmenuDesc = "用户/点击/分割/剪辑菜单";
    //画中画菜单/变速
    public static String UsrClickSpeedPipmenu = "usr/click/speed/pipmenu";
    /**
     * This is speed change in the picture-in-picture menu.
     */
    public static String UsrClickSpeedPipmenuDesc = "用户/点击/变速/画中画菜单";
    //剪辑菜单/变速
    public static String UsrClickSpeedEditmenu = "usr/click/speed/editmenu";
    /**
     * This is speed change in the edit menu.
     */
    public static String UsrClickSpeedEditmenuDesc = "用户/点击/变速/剪辑菜单";
    //画中画菜单/透明度
    public static String UsrClickTransparencyPipmenu = "usr/click/transparency/pipmenu";
    /**
     * This is transparency in the picture-in-picture menu.
     */
    public static String UsrClickTransparencyPipmenuDesc = "用户/点击/透明度/画中画菜单";
    //剪辑菜单/透明度
    public static String UsrClickTransparencyEditmenu = "usr/click/transparency/editmenu";
    /**
     * This is transparency in the edit menu, which ends the pipmenu and editmenu pairs.
     */
    public static String UsrClickTransparencyEditmenuDesc = "用户/点击/透明度/剪辑菜单";

    // 剪辑工具
    public static String UsrClickPipEditingtoolDesc = "用户/点击/画中画/剪辑工具";
    // 声音tab/点击
    public static String UsrClickSoundTabVideoeditSound = "usr/click/sound-tab/videoedit-sound";
    /**
     * This is the sound tab tap, and its context segment is "videoedit-sound".
     */
    public static String UsrClickSoundtabVideoeditsoundDesc = "用户/点击/声音-tab/视频编辑-声音tab";
    // 贴纸tab/点击
    public static String UsrClickStickyTabVideoeditSticky = "usr/click/sticky-tab/videoedit-sticky";
    /**
     * This is the sticker tab tap, and its context segment is "videoedit-sticky".
     */
    public static String UsrClickStickytabVideoeditstickyDesc = "用户/点击/贴纸-tab/视频编辑-贴纸";
    // 变声/点击
    public static String UsrClickVoiceAudiomenu = "usr/click/voice/audiomenu";
    /**
     * This is the voice-change tap inside the audio menu.
     */
    public static String UsrClickVoiceAudiomenuDesc = "用户/点击/变声/音频菜单";
    // 合成配音/点击
    public static String UsrClickDubbingAudiomenu = "usr/click/dubbing/audiomenu";
    /**
     * This is the dubbing tap inside the audio menu.
     */
    public static String UsrClickDubbingAudiomenuDesc = "用户/点击/合成配音/音频菜单";
    // 在线素材库tab视频VideoEdit_VideoPool
    public static String UsrClickOnlinevideoVideoVideoeditVideopool = "usr/click/onlinevideo-video/videoedit-videopool";
    /**
     * This is a tap on a video in the online material library.
     */
    public static String UsrClickOnlinevideovideoVideoeditvideopoolDesc = "用户/点击/在线素材库-视频/视频工具-素材库";
    // 在线素材库展开更多VideoEdit_VideoPool
    public static String UsrClickOnlinevideoShowmoreVideoeditVideopool = "usr/click/onlinevideo-showmore/videoedit-videopool";
    /**
     * This is the show-more tap in the online material library.
     */
    public static String UsrClickOnlinevideoshowmoreVideoeditvideopoolDesc = "用户/点击/在线素材库-展开更多/视频工具-素材库";
    // 在线素材库一级tabVideoEdit_VideoPool
    public static String UsrClickOnlinevideoTabVideoeditVideopool = "usr/click/onlinevideo-tab/videoedit-videopool";
    /**
     * This Desc contains 一级tab, the same text as TAB_LEVEL_ONE.
     */
    public static String UsrClickOnlinevideotabVideoeditvideopoolDesc = "用户/点击/在线素材库-一级tab/视频工具-素材库";
    //草稿/点击/打开草稿
    public static String UsrClickOpendraftVideoeditHome = "usr/click/opendraft/videoedit-home";
    /**
     * This is opening a draft from the tool's home page.
     */
    public static String UsrClickOpendraftVideoedithomeDesc = "用户/点击/打开草稿/视频工具-首页";
    //草稿/点击/删除草稿
    public static String UsrClickDeletdraftVideoeditHome = "usr/click/deletdraft/videoedit-home";
    /**
     * The key is spelled "deletdraft", and any comparison must use that exact text.
     */
    public static String UsrClickDeletdraftVideoedithomeDesc = "用户/点击/删除草稿/视频工具-首页";
    //点击/确认
    public static String UsrClickConfirmTxtstyle = "usr/click/confirm/txtstyle";
    /**
     * The confirm taps share "usr/click/confirm/" and differ only in the last segment, which names
     * the panel: txtstyle, voice, cutpage or dubbing.
     */
    public static String UsrClickConfirmTxtstyleDesc = "用户/点击/确认/文字样式";
    public static String UsrClickConfirmVoice = "usr/click/confirm/voice";
    /**
     * This is the voice-change panel confirm.
     */
    public static String UsrClickConfirmVoiceDesc = "用户/点击/确认/变声面板";
    public static String UsrClickConfirmCutpage = "usr/click/confirm/cutpage";
    /**
     * This is the cut page confirm.
     */
    public static String UsrClickConfirmCutpageDesc = "用户/点击/确认/裁剪页面";
    public static String UsrClickConfirmDubbing = "usr/click/confirm/dubbing";
    /**
     * This is the dubbing panel confirm.
     */
    public static String UsrClickConfirmDubbingDesc = "用户/点击/确认/合成配音面板";
    // 用户/点击/贴纸-马赛克/视频编辑-贴纸
    public static String UsrClickStickyMosaicVideoEditSticky = "usr/click/sticky-mosaic/videoedit-sticky";
    /**
     * This is the mosaic sticker tap, and its context segment is "videoedit-sticky".
     */
    public static String UsrClickStickyMosaicVideoEditStickyDesc = "用户/点击/贴纸-马赛克/视频编辑-贴纸";
    // 系统/pv/贴纸-马赛克/视频编辑-贴纸
    public static String SysPageshowStickyMosaicVideoEditSticky = "sys/pageshow/sticky-mosaic/videoedit-sticky";
    /**
     * This page-view key shares its last two segments with the mosaic click key above.
     */
    public static String SysPageshowStickyMosaicVideoEditStickyDesc = "系统/pv/贴纸-马赛克/视频编辑-贴纸";
    // 系统/pv/添加贴纸到轨道/视频工具
    public static String SysPageshowAddStickyToEditVideoedit = "sys/pageshow/add-sticky-to-edit/videoedit";
    // 系统/pv/添加声音到轨道/视频工具
    public static String SysPageshowAddSoundToEditVideoedit = "sys/pageshow/add-sound-to-edit/videoedit";
    // 系统/pv/添加视频到轨道/视频工具
    public static String SysPageshowAddVideoToEditVideoedit = "sys/pageshow/add-video-to-edit/videoedit";
    // 用户/点击/马赛克自由缩放/视频工具
    public static String UsrClickMosaicFreescaleVideoEdit = "usr/click/mosaic-freescale/videoedit";
    /**
     * This is the free scale option for mosaic.
     */
    public static String UsrClickMosaicFreescaleVideoEditDesc = "用户/点击/马赛克自由缩放/视频工具";
    // 用户/点击/马赛克等比缩放/视频工具
    public static String UsrClickMosaicUniformscaleVideoEdit = "usr/click/mosaic-uniformscale/videoedit";
    /**
     * This is the uniform scale option for mosaic, and it differs from the free-scale key only in
     * its third segment.
     */
    public static String UsrClickMosaicUniformscaleVideoEditDesc = "用户/点击/马赛克等比缩放/视频工具";
    // 系统/pv/换脸按钮/视频工具-剪辑菜单
    public static String SysPageshowChangefaceVideoeditCuttingmenu = "sys/pageshow/changeface/videoedit-cuttingmenu";
    // 系统/pv/换脸成功/视频工具-换脸
    public static String SysPageshowChangefaceSucceedVideoeditChangeface = "sys/pageshow/changeface-succeed/videoedit-changeface";
    // 用户/点击/换脸按钮/视频工具-主界面菜单
    public static String UsrClickChangefaceVideoeditMainmenu = "usr/click/changeface/videoedit-mainmenu";
    // 用户/点击/剪辑工具
    public static String UsrClickPipEditingtool = "usr/click/pip/editingtool";
    // 用户/点击/换脸按钮/视频编辑-剪辑菜单
    public static String UsrClickChangefaceVideoeditCuttingmenu = "usr/click/changeface/videoedit-cuttingmenu";

}
