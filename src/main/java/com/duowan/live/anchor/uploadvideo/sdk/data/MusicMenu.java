/*
 * Builds the music edit menu from static menu items whose labels and icons are resource ids.
 * hostMusicLabel is resolved once through the global context when the class is first loaded.
 * getMusicMenu assembles the items in a fixed order, adding host music and the detail items only
 * on request.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.videoedit.impl.R;

import java.util.ArrayList;
import java.util.List;

public class MusicMenu {

    /**
     * Reads the application context during class initialization, so that context must be set
     * before anything touches MusicMenu.
     */
    public static final String  hostMusicLabel = ArkValue.gContext.getString(R.string.ve_host_music);

    public static final EditMenuItem addMusic = new EditMenuItem("id_add_music",
            R.string.ve_add_music,R.drawable.ve_icon_menu_music_add);

    public static final EditMenuItem hostMusic = new EditMenuItem("id_host_music",
            R.string.ve_host_music,R.drawable.ve_icon_menu_host_music_add);

    public static final EditMenuItem originVolume = new EditMenuItem("id_video_origin",
            R.string.ve_video_volume,R.drawable.ve_video_volume);

    public static final EditMenuItem record = new EditMenuItem("id_record",
            R.string.ve_record,R.drawable.ve_icon_menu_music_record);

    public static final EditMenuItem syntheticVoice = new EditMenuItem("id_synthetic_voice",
            R.string.ve_synthetic_voice,R.drawable.ve_icon_menu_music_synthetic);

    public static final EditMenuItem volumeMusic = new EditMenuItem("id_volume_music",
            R.string.ve_action_volume,R.drawable.ve_icon_menu_music_volume);

    public static final EditMenuItem changeSound = new EditMenuItem("id_change_sound",
            R.string.ve_action_voice,R.drawable.ve_icon_clip_voice);

    public static final EditMenuItem deleteMusic = new EditMenuItem("id_delete_music",
            R.string.hyzs_delete,R.drawable.ve_icon_clip_delete);

    /**
     * Returns a new list on each call. For example, (true, false, true) yields add, host music,
     * record, synthetic voice, original volume, volume and delete. showRobot has an effect only
     * when showMusicDetailMenu is true.
     */
    public static List<EditMenuItem> getMusicMenu(boolean showMusicDetailMenu, boolean showRobot, boolean showHostMusic) {
        List<EditMenuItem> menuItems = new ArrayList<>();
        menuItems.add(addMusic);
        if (showHostMusic) {
            menuItems.add(hostMusic);
        }
        menuItems.add(record);
        menuItems.add(syntheticVoice);
        menuItems.add(originVolume);
        if (showMusicDetailMenu){
            menuItems.add(volumeMusic);
            if (showRobot){
                menuItems.add(changeSound);
            }
            menuItems.add(deleteMusic);
        }
        return menuItems ;
    }
}
