/*
 * Lists the voice options, each pairing a localized display name with a voice id and a bundled
 * audio path.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.videoedit.impl.R;

import java.util.ArrayList;
import java.util.List;

public class VoiceTypes {
    /**
     * Builds a new list of four entries on each call. Display names are resolved through
     * ArkValue.gContext at call time, so that context must be set first, and the names follow its
     * current locale.
     */
    public static List<VoiceType> getVoiceTypes() {
        List<VoiceType> voiceTypes = new ArrayList<>();
        voiceTypes.add(new VoiceType(ArkValue.gContext.getString(R.string.ve_synthetic_voice_type_boy), "male_v4", "video_edit_sdk/music/boy.mp3"));
        voiceTypes.add(new VoiceType(ArkValue.gContext.getString(R.string.ve_synthetic_voice_type_gird), "xiaoyu_v4", "video_edit_sdk/music/girl.mp3"));
        voiceTypes.add(new VoiceType(ArkValue.gContext.getString(R.string.ve_synthetic_voice_type_storytellers), "xiaolong_v4", "video_edit_sdk/music/storytellers.mp3"));
        voiceTypes.add(new VoiceType(ArkValue.gContext.getString(R.string.ve_synthetic_voice_type_lolita), "female_v4", "video_edit_sdk/music/lolita.mp3"));
        return voiceTypes;
    }


    /**
     * Plain holder with public, mutable fields, filled only through the constructor here.
     */
    public static class VoiceType {
        public VoiceType(String displayName, String voiceId, String musicPath) {
            this.displayName = displayName;
            this.voiceId = voiceId;
            this.musicPath = musicPath;
        }

        public String displayName;
        public String voiceId;
        public String musicPath;
    }
}
