/*
 * Holds analytics event keys for the video editor, most paired with a _TEXT constant giving a
 * Chinese label whose segments mirror the key's. Every key has four segments in
 * actor/action/target/page order: sys/pageshow marks a page view and usr/click a user click. The
 * labels put 系统 or 用户 and pv or 点击 in the same positions. The fields are public and static, so
 * callers read them directly without an instance.
 */
package app.videoedit.model;

public class EditEventPaths {

    //sys/pageshow/add-video-to-edit/videoedit
    public static String PAGESHOW_ADD_VIDEO_TO_EDIT = "sys/pageshow/add-video-to-edit/videoedit";
    /**
     * Each label repeats its key's four segments in Chinese; here they are system, page view, add
     * video to track, video tool.
     */
    public static String PAGESHOW_ADD_VIDEO_TO_EDIT_TEXT = "系统/pv/添加视频到轨道/视频工具";

    //usr/click/addpip/pipmenu
    public static String CLICK_ADD_PIP_MENU = "usr/click/addpip/pipmenu";
    public static String CLICK_ADD_PIP_MENU_TEXT = "用户/点击/添加画中画/画中画菜单";

    //usr/click/addmaterial/pipmenu
    public static String CLICK_ADD_MATERIAL_PIP_MENU = "usr/click/addmaterial/pipmenu";
    /**
     * Same pipmenu page as the add-pip click; only the target segment differs.
     */
    public static String CLICK_ADD_MATERIAL_PIP_MENU_TEXT = "用户/点击/添加素材/画中画菜单";

    //usr/click/cut/editmenu
    public static String CLICK_CUT_EDIT_MENU = "usr/click/cut/editmenu";
    public static String CLICK_CUT_EDIT_MENU_TEXT = "用户/点击/裁剪/剪辑菜单";

    //usr/click/divide/editmenu
    public static String CLICK_DIVIDE_EDIT_MENU = "usr/click/divide/editmenu";
    /**
     * The label 分割 means split, so the key above counts splitting from the edit menu.
     */
    public static String CLICK_DIVIDE_EDIT_MENU_TEXT = "用户/点击/分割/剪辑菜单";

    //usr/click/transparency/editmenu
    public static String CLICK_TRANSPARENCY_EDIT_MENU = "usr/click/transparency/editmenu";
    public static String CLICK_TRANSPARENCY_EDIT_MENU_TEXT = "用户/点击/透明度/剪辑菜单";

    //usr/click/speed/editmenu
    public static String CLICK_SPEED_EDIT_MENU = "usr/click/speed/editmenu";
    public static String CLICK_SPEED_EDIT_MENU_TEXT = "用户/点击/变速/剪辑菜单";

    //sys/pageshow/add-sticky-to-edit/videoedit
    public static String PAGESHOW_ADD_STICKY_TO_EDIT = "sys/pageshow/add-sticky-to-edit/videoedit";
    public static String PAGESHOW_ADD_STICKY_TO_EDIT_TEXT = "系统/pv/添加贴纸到轨道/视频工具";

    //usr/click/sticky-tab/videoedit-sticky
    public static String CLICK_STICKY_TAB = "usr/click/sticky-tab/videoedit-sticky";
    public static String CLICK_STICKY_TAB_TEXT = "用户/点击/贴纸-tab/视频编辑-贴纸";

    //usr/click/sticky-mosaic/videoedit-sticky
    public static String CLICK_STICKY_MOSAIC = "usr/click/sticky-mosaic/videoedit-sticky";
    public static String CLICK_STICKY_MOSAIC_TEXT = "用户/点击/贴纸-马赛克/视频编辑-贴纸";

    //sys/pageshow/sticky-mosaic/videoedit-sticky
    public static String PAGESHOW_STICKY_MOSAIC = "sys/pageshow/sticky-mosaic/videoedit-sticky";
    public static String PAGESHOW_STICKY_MOSAIC_TEXT = "系统/pv/贴纸-马赛克/视频编辑-贴纸";

    //usr/click/mosaic-uniformscale/videoedit
    public static String CLICK_MOSAIC_UNIFORM_SCALE = "usr/click/mosaic-uniformscale/videoedit";
    /**
     * The uniform-scale key above and the free-scale key below differ only in their target
     * segment.
     */
    public static String CLICK_MOSAIC_UNIFORM_SCALE_TEXT = "用户/点击/马赛克等比缩放/视频工具";

    //usr/click/mosaic-freescale/videoedit
    public static String CLICK_MOSAIC_FREE_SCALE = "usr/click/mosaic-freescale/videoedit";
    public static String CLICK_MOSAIC_FREE_SCALE_TEXT = "用户/点击/马赛克自由缩放/视频工具";

    //usr/click/sound-tab/videoedit-sound
    public static String CLICK_SOUND_TAB = "usr/click/sound-tab/videoedit-sound";
    public static String CLICK_SOUND_TAB_TEXT = "用户/点击/声音-tab/视频编辑-声音tab";

    //sys/pageshow/add-sound-to-edit/videoedit
    public static String PAGESHOW_ADD_SOUND_TO_EDIT = "sys/pageshow/add-sound-to-edit/videoedit";
    public static String PAGESHOW_ADD_SOUND_TO_EDIT_TEXT = "系统/pv/添加声音到轨道/视频工具";

    //usr/click/voice/audiomenu
    public static String CLICK_VOICE_AUDIO_MENU = "usr/click/voice/audiomenu";
    /**
     * Voice-change click in the audio menu; the confirm key below logs that panel's confirm
     * button.
     */
    public static String CLICK_VOICE_AUDIO_MENU_TEXT = "用户/点击/变声/音频菜单";

    //usr/click/confirm/voice
    public static String CLICK_CONFIRM_VOICE = "usr/click/confirm/voice";
    public static String CLICK_CONFIRM_VOICE_TEXT = "用户/点击/确认/变声面板";

    //usr/click/dubbing/audiomenu
    public static String CLICK_DUBBING_AUDIO_MENU = "usr/click/dubbing/audiomenu";
    public static String CLICK_DUBBING_AUDIO_MENU_TEXT = "用户/点击/合成配音/音频菜单";

    //usr/click/confirm/dubbing
    public static String CLICK_CONFIRM_DUBBING = "usr/click/confirm/dubbing";
    public static String CLICK_CONFIRM_DUBBING_TEXT = "用户/点击/确认/合成配音面板";

    //usr/click/divide/pipmenu
    public static String CLICK_DIVIDE_PIP_MENU = "usr/click/divide/pipmenu";
    /**
     * The pipmenu split key above, and the speed, transparency and cut keys below, mirror the
     * editmenu ones with pipmenu as the page segment.
     */
    public static String CLICK_DIVIDE_PIP_MENU_TEXT = "用户/点击/分割/画中画菜单";

    //usr/click/speed/pipmenu
    public static String CLICK_SPEED_PIP_MENU = "usr/click/speed/pipmenu";
    public static String CLICK_SPEED_PIP_MENU_TEXT = "用户/点击/变速/画中画菜单";

    //usr/click/transparency/pipmenu
    public static String CLICK_TRANSPARENCY_PIP_MENU = "usr/click/transparency/pipmenu";
    public static String CLICK_TRANSPARENCY_PIP_MENU_TEXT = "用户/点击/透明度/画中画菜单";

    //usr/click/pip/editingtool
    public static String CLICK_PIP_EDITING_TOOL = "usr/click/pip/editingtool";
    public static String CLICK_PIP_EDITING_TOOL_TEXT = "用户/点击/画中画/剪辑工具";

    //usr/click/cut/pipmenu
    public static String CLICK_CUT_PIP_MENU = "usr/click/cut/pipmenu";
    public static String CLICK_CUT_PIP_MENU_TEXT = "用户/点击/裁剪/画中画菜单";


    /**
     * Main-menu page view; the face-swap keys that follow log the menu entry, the face-swap page,
     * its success and the cutting-menu button.
     */
    public static String PAGESHOW_MAIN_MENU = "sys/pageshow/main-menu/videoedit-mainmenu";
    public static String PAGESHOW_MAIN_MENU_TEXT = "系统/pv/主菜单/视频工具-主界面菜单";

    /**
     * Click on the face-swap entry of the main menu, logged on the videoedit-mainmenu page.
     */
    public static String CLICK_CHANGEFACE_MAIN_MENU = "usr/click/changeface/videoedit-mainmenu";
    public static String CLICK_CHANGEFACE_MAIN_MENU_TEXT = "用户/点击/主菜单/视频工具-主界面菜单";

    public static String PAGESHOW_CHANGEFACE_PAGE = "sys/pageshow/changefacepage/videoedit-changeface";
    public static String PAGESHOW_CHANGEFACE_PAGE_TEXT = "系统/pv/换脸页/视频工具-换脸";

    /**
     * Page view named 换脸成功, face swap succeeded, on the same videoedit-changeface page as the key
     * above.
     */
    public static String PAGESHOW_CHANGEFACE_SUCCEED = "sys/pageshow/changeface-succeed/videoedit-changeface";
    public static String PAGESHOW_CHANGEFACE_SUCCEED_TEXT = "系统/pv/换脸成功/视频工具-换脸";

    public static String CLICK_CHANGEFACE_CUTTING_MENU = "usr/click/changeface/videoedit-cuttingmenu";
    /**
     * The label for the key above is named with BUTTON rather than CUTTING_MENU, so it cannot be
     * found by appending _TEXT to the key's name.
     */
    public static String CLICK_CHANGEFACE_BUTTON_TEXT = "用户/点击/换脸按钮/视频工具-剪辑菜单";

    public static String PAGESHOW_CHANGEFACE_CUTTING_MENU = "sys/pageshow/changeface/videoedit-cuttingmenu";
    /**
     * The same BUTTON naming applies to this page-view label for the cutting-menu face-swap
     * button.
     */
    public static String PAGESHOW_CHANGEFACE_BUTTON_TEXT = "系统/pv/换脸按钮/视频工具-剪辑菜单";

    /**
     * Bare tab-level labels, first-level and second-level tab, with no paired path key.
     */
    public static String TAB_LEVEL_ONE = "一级tab";
    public static String TAB_LEVEL_TWO = "二级tab";

    //点击确认裁剪页面
    public static String CLICK_CONFIRM_CUT_PAGE = "usr/click/confirm/cutpage";
    /**
     * The label reads user, click, confirm, crop page, matching the four segments of the key
     * above.
     */
    public static String CLICK_CONFIRM_CUT_PAGE_TEXT = "用户/点击/确认/裁剪页面";

}
