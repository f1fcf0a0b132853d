/*
 * Defines the music editor's bottom-menu actions as shared MenuActionBean constants and builds the
 * menu list from the current state. Both getMusicMenuActions overloads use the same order. The
 * three-argument overload can also insert the host-music entry right after add. TAB_HOST_MUSIC
 * reads a string through ArkValue.gContext when the class loads, so that context must be ready by
 * then.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.videoedit.impl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * MusicMenuActionCons
 * Description: 配乐编辑底部菜单栏
 */
public class MusicMenuActionCons {

    public static final String ID_ADD_MUSIC = "id_add_music";
    public static final String ID_HOST_MUSIC = "id_host_music";
    public static final String ID_VIDEO_ORIGIN = "id_video_origin";
    public static final String ID_RECORD = "id_record";
    public static final String ID_SYNTHETIC_VOICE = "id_synthetic_voice";
    public static final String ID_VOLUME_MUSIC = "id_volume_music";
    public static final String ID_DELETE_MUSIC = "id_delete_music";

    public static final String ID_CHANGE_SOUND = "id_change_sound";

    /**
     * Resolved once at class load. It uses the same string resource as the host-music menu label,
     * so the two texts always match.
     */
    public static final String TAB_HOST_MUSIC = ArkValue.gContext.getString(R.string.ve_host_music);


    public static final MenuActionBean sAddMusic;
    public static final MenuActionBean sHostMusic;
    public static final MenuActionBean sVideoOrigin;
    public static final MenuActionBean sRecord;
    public static final MenuActionBean sSyntheticVoice;
    public static final MenuActionBean sVolumeMusic;
    public static final MenuActionBean sChangeSound;
    public static final MenuActionBean sMusicDelete;

    static {
        sAddMusic = new MenuActionBean(ID_ADD_MUSIC, R.string.ve_add_music, R.drawable.ve_icon_menu_music_add);
        sHostMusic = new MenuActionBean(ID_HOST_MUSIC, R.string.ve_host_music, R.drawable.ve_icon_menu_host_music_add);
        sVideoOrigin = new MenuActionBean(ID_VIDEO_ORIGIN, R.string.ve_video_volume, R.drawable.ve_video_volume);
        sRecord = new MenuActionBean(ID_RECORD, R.string.ve_record, R.drawable.ve_icon_menu_music_record);
        sSyntheticVoice = new MenuActionBean(ID_SYNTHETIC_VOICE, R.string.ve_synthetic_voice, R.drawable.ve_icon_menu_music_synthetic);
        sVolumeMusic = new MenuActionBean(ID_VOLUME_MUSIC, R.string.ve_action_volume, R.drawable.ve_icon_menu_music_volume);
        // Change-sound reuses the clip voice icon. Delete shares its label with the caption delete
        // action.
        sChangeSound = new MenuActionBean(ID_CHANGE_SOUND, R.string.ve_action_voice, R.drawable.ve_icon_clip_voice);
        sMusicDelete = new MenuActionBean(ID_DELETE_MUSIC, R.string.hyzs_delete, R.drawable.ve_icon_clip_delete);
    }

    /**
     * 配乐菜单栏
     *
     * @param hasMusic          是否有配乐（有则显示音量、删除）
     * @param isLastMusicEffect 为 true 时显示变声
     * @return 菜单列表
     */
    public static List<MenuActionBean> getMusicMenuActions(boolean hasMusic, boolean isLastMusicEffect) {
        // The fixed entries are add, record, synthetic voice and original video volume. With
        // music, volume and delete are appended, and change-sound sits between them only when
        // isLastMusicEffect is true. For example, (true, true) gives seven items, (true, false)
        // gives six, and (false, true) gives just the four fixed items, because the second flag is
        // only checked when there is music.
        List<MenuActionBean> menuActionList = new ArrayList<>();
        menuActionList.add(sAddMusic);
        menuActionList.add(sRecord);
        menuActionList.add(sSyntheticVoice);
        menuActionList.add(sVideoOrigin);
        if (hasMusic) {
            menuActionList.add(sVolumeMusic);
            if (isLastMusicEffect) {
                menuActionList.add(sChangeSound);
            }
            menuActionList.add(sMusicDelete);
        }
        return menuActionList;
    }

    /**
     * 配乐菜单栏
     *
     * @param hasMusic          是否有配乐（有则显示音量、删除）
     * @param isLastMusicEffect 为 true 时显示变声
     * @param hasSkMusic        是否显示官方推荐配乐
     * @return 菜单列表
     */
    public static List<MenuActionBean> getMusicMenuActions(boolean hasMusic, boolean isLastMusicEffect, boolean hasSkMusic) {
        List<MenuActionBean> menuActionList = new ArrayList<>();
        menuActionList.add(sAddMusic);
        // When hasSkMusic is true, the list begins add, host music, record. Otherwise it matches
        // the two-argument overload item for item.
        if (hasSkMusic) {//插入官方推荐配乐
            menuActionList.add(sHostMusic);
        }
        menuActionList.add(sRecord);
        menuActionList.add(sSyntheticVoice);
        menuActionList.add(sVideoOrigin);
        if (hasMusic) {
            menuActionList.add(sVolumeMusic);
            if (isLastMusicEffect) {
                menuActionList.add(sChangeSound);
            }
            menuActionList.add(sMusicDelete);
        }
        return menuActionList;
    }

}
