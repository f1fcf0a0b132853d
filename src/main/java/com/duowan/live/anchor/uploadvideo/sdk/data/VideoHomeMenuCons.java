/*
 * Builds the video editor's top-level home menu as a new list of shared MenuActionBean constants,
 * each pairing an ID with a label string resource and an icon drawable. The global
 * VideoProperties.isSimpleMode flag, read on each call, cuts the menu down to the cut entry alone;
 * otherwise the caller's face flag decides whether the change-head entry is included.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import com.duowan.live.anchor.uploadvideo.data.VideoProperties;
import com.duowan.live.anchor.videoedit.impl.R;

import java.util.ArrayList;
import java.util.List;

public class VideoHomeMenuCons {
    public static final String ID_HOME_CUT = "ID_HOME_CUT";
    public static final String ID_HOME_CAPTION = "ID_HOME_CAPTION";
    public static final String ID_HOME_CHANGE_HEAD = "ID_HOME_CHANGE_HEAD";
    public static final String ID_HOME_STICKER = "ID_HOME_STICKER";
    public static final String ID_HOME_MUSIC = "ID_HOME_MUSIC";
    public static final String ID_HOME_CANVAS = "ID_HOME_CANVAS";
    public static final String ID_HOME_PICTURE_IN_PICTURE = "ID_HOME_PICTURE_IN_PICTURE";

    public static final MenuActionBean sHomeCut = new MenuActionBean(ID_HOME_CUT, R.string.ve_cut, R.drawable.ve_asset_cut);
    public static final MenuActionBean sHomeCaption = new MenuActionBean(ID_HOME_CAPTION, R.string.ve_caption, R.drawable.ve_asset_caption);
    /**
     * Shares the label and icon resources of the clip-level change-head action but carries its own
     * ID, ID_HOME_CHANGE_HEAD.
     */
    public static final MenuActionBean sHomeChangehead = new MenuActionBean(ID_HOME_CHANGE_HEAD, R.string.ve_action_change_head, R.drawable.ve_icon_clip_change_head);
    public static final MenuActionBean sHomeSticker = new MenuActionBean(ID_HOME_STICKER, R.string.ve_sticker, R.drawable.ve_asset_sticker);
    public static final MenuActionBean sHomeMusic = new MenuActionBean(ID_HOME_MUSIC, R.string.ve_music, R.drawable.ve_asset_music);
    public static final MenuActionBean sHomeCanvas = new MenuActionBean(ID_HOME_CANVAS, R.string.ve_canvas, R.drawable.ve_asset_canvas);
    public static final MenuActionBean sHomePIP = new MenuActionBean(ID_HOME_PICTURE_IN_PICTURE, R.string.ve_picture_in_picture, R.drawable.ve_asset_picture_in_picture);

    /**
     * Example: simple mode on gives just Cut (1 item); simple mode off gives Cut, Caption,
     * Sticker, Music, Canvas, PIP (6), or 7 with ChangeHead inserted after Caption when
     * hasRealFaces is true.
     */
    public static List<MenuActionBean> getHomeMenus(boolean hasRealFaces) {
        List<MenuActionBean> homeMenus = new ArrayList<>();
        homeMenus.add(sHomeCut);
        if (!VideoProperties.isSimpleMode) {
            homeMenus.add(sHomeCaption);
            // hasRealFaces only matters outside simple mode, since this check is nested inside it.
            if (hasRealFaces) {
                homeMenus.add(sHomeChangehead);
            }
            homeMenus.add(sHomeSticker);
            homeMenus.add(sHomeMusic);
            homeMenus.add(sHomeCanvas);
            homeMenus.add(sHomePIP);
        }
        return homeMenus;
    }
}
