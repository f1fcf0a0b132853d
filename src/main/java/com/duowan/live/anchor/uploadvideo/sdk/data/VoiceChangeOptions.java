/*
 * Lists the voice-change presets offered in the editor, each pairing an effect from Changes with a
 * localized label and an icon. Labels are resolved through the global context when the class
 * loads, so that context must exist before first use. getAllItems returns the presets in a fixed
 * display order.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.videoedit.impl.R;
import com.dallevex.svkit.basic.entity.Changes;

import java.util.ArrayList;
import java.util.List;

public class VoiceChangeOptions {

    public static final VoiceChangeItem none = new VoiceChangeItem(Changes.None,
            ArkValue.gContext.getString(R.string.ve_video_change_sound_none),R.drawable.ve_bg_change_sound_none);

    public static final VoiceChangeItem boy = new VoiceChangeItem(Changes.AM_WoMan2Man,
            ArkValue.gContext.getString(R.string.ve_video_change_sound_boy),R.drawable.ve_icon_change_sound_boy);

    public static final VoiceChangeItem girl = new VoiceChangeItem(Changes.AM_Man2Woman,
            ArkValue.gContext.getString(R.string.ve_video_change_sound_girl),R.drawable.ve_icon_change_sound_girl);

    public static final VoiceChangeItem robot = new VoiceChangeItem(Changes.AM_MChords0,
            ArkValue.gContext.getString(R.string.ve_video_change_sound_jiqiren),R.drawable.ve_icon_change_sound_jiqiren);

    public static final VoiceChangeItem flow = new VoiceChangeItem(Changes.AM_Nolinear,
            ArkValue.gContext.getString(R.string.ve_video_change_sound_dianliu),R.drawable.ve_icon_change_sound_dianliu);

    public static final VoiceChangeItem flanger = new VoiceChangeItem(Changes.AM_Flanger,
            ArkValue.gContext.getString(R.string.ve_video_change_sound_konglin),R.drawable.ve_icon_change_sound_kongling);

    /**
     * Returns a new list of the six shared items on each call, starting with none. Callers can
     * reorder or trim the list freely, but the items in it are the same static objects every time.
     */
    public static List<VoiceChangeItem> getAllItems() {
        List<VoiceChangeItem> data = new ArrayList<>();
        data.add(none);
        data.add(boy);
        data.add(girl);
        data.add(robot);
        data.add(flow);
        data.add(flanger);
        return data;
    }

    /**
     * Fields are private and have no setters, so an item never changes after construction. Note
     * that the constructor takes the name before the icon resource.
     */
    public static class VoiceChangeItem {

        private Changes changes;
        private int iconRes;
        private String name;

        public VoiceChangeItem(Changes changes, String name, int iconRes) {
            this.changes = changes;
            this.name = name;
            this.iconRes = iconRes;
        }

        public Changes getChanges() {
            return changes;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getName() {
            return name;
        }
    }
}
