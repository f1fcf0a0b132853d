/*
 * Lists the voice-change effects the editor offers, each pairing an SDK Changes value with a
 * display name and an icon resource. The six beans are built once in the static block, which reads
 * localized strings through ArkValue.gContext. That context must therefore be set before this
 * class is first used. getChangeSounds returns the beans in menu order with the "none" entry
 * first.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.videoedit.impl.R;
import com.dallevex.svkit.basic.entity.Changes;

import java.util.ArrayList;
import java.util.List;

/**
 * ChangeSoundCons
 * Description: 变声
 */
public class ChangeSoundCons {

    public static final ChangeSoundBean sNone;
    public static final ChangeSoundBean sBoy;
    public static final ChangeSoundBean sGirl;
    public static final ChangeSoundBean sJiqiren;
    public static final ChangeSoundBean sDianliu;
    public static final ChangeSoundBean sKonglin;


    static {
        // Names are resolved to strings when the class loads, so they keep the language that is
        // active at that moment.
        sNone = new ChangeSoundBean(Changes.None, ArkValue.gContext.getString(R.string.ve_video_change_sound_none), R.drawable.ve_bg_change_sound_none);
        sBoy = new ChangeSoundBean(Changes.AM_WoMan2Man, ArkValue.gContext.getString(R.string.ve_video_change_sound_boy), R.drawable.ve_icon_change_sound_boy);
        sGirl = new ChangeSoundBean(Changes.AM_Man2Woman, ArkValue.gContext.getString(R.string.ve_video_change_sound_girl), R.drawable.ve_icon_change_sound_girl);

        sJiqiren = new ChangeSoundBean(Changes.AM_MChords0, ArkValue.gContext.getString(R.string.ve_video_change_sound_jiqiren), R.drawable.ve_icon_change_sound_jiqiren);
        sDianliu = new ChangeSoundBean(Changes.AM_Nolinear, ArkValue.gContext.getString(R.string.ve_video_change_sound_dianliu), R.drawable.ve_icon_change_sound_dianliu);
        sKonglin = new ChangeSoundBean(Changes.AM_Flanger, ArkValue.gContext.getString(R.string.ve_video_change_sound_konglin), R.drawable.ve_icon_change_sound_kongling);
    }

    /**
     * Builds a new list on each call but fills it with the same shared beans. A flag set through
     * setIsSelect therefore stays on that bean in later lists until it is cleared.
     */
    public static List<ChangeSoundBean> getChangeSounds() {
        List<ChangeSoundBean> changeSoundList = new ArrayList<>();
        changeSoundList.add(sNone);
        changeSoundList.add(sBoy);
        changeSoundList.add(sGirl);

        changeSoundList.add(sJiqiren);
        changeSoundList.add(sDianliu);
        changeSoundList.add(sKonglin);

        return changeSoundList;
    }

    /**
     * One effect choice: the SDK Changes value, its display name and an icon resource id.
     * mIsSelect starts false.
     */
    public static class ChangeSoundBean {
        private String mSoundName;
        private int mSoundIcon;

        /**
         * The SDK effect value that this choice stands for.
         */
        private Changes mChanges;

        private boolean mIsSelect;

        public ChangeSoundBean(Changes changes, String soundName, int soundIcon) {
            mChanges = changes;
            mSoundName = soundName;
            mSoundIcon = soundIcon;
        }

        public String getSoundName() {
            return mSoundName;
        }

        public void setSoundName(String soundName) {
            this.mSoundName = soundName;
        }

        public int getSoundIcon() {
            return mSoundIcon;
        }

        public void setSoundIcon(int soundIcon) {
            this.mSoundIcon = soundIcon;
        }

        public boolean getIsSelect() {
            return mIsSelect;
        }

        public void setIsSelect(boolean isSelect) {
            this.mIsSelect = isSelect;
        }

        public Changes getChanges() {
            return mChanges;
        }

        public void setChanges(Changes changes) {
            this.mChanges = changes;
        }
    }

}
