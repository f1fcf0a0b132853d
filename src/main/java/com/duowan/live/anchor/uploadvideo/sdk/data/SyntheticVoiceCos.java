/*
 * Pairs each synthetic-voice option with a type key and a bundled mp3 path.
 * getSyntheticVoiceTypeBeans builds the list of options with localized display names.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.videoedit.impl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * SyntheticVoiceCos
 * Description: 合成配音常量
 */
public class SyntheticVoiceCos {
    /**
     * Each type key has a matching _MP3 path constant below. The list builder keeps each key with
     * its own path.
     */
    public static final String SYNTHETICVOICETYPE_MALE_V4 = "male_v4";//语音（男）
    public static final String SYNTHETICVOICETYPE_FEMALE_V4 = "female_v4";//语音（萝莉）
    public static final String SYNTHETICVOICETYPE_XIAOYU_V4 = "xiaoyu_v4";//语音（女）
    public static final String SYNTHETICVOICETYPE_XIAOLONG_V4 = "xiaolong_v4";//语音（讲述者）




    /**
     * Relative paths under video_edit_sdk/music, one per voice type.
     */
    public static final String SYNTHETICVOICETYPE_MALE_V4_MP3 = "video_edit_sdk/music/boy.mp3";//语音（男）
    public static final String SYNTHETICVOICETYPE_FEMALE_V4_MP3 = "video_edit_sdk/music/lolita.mp3";//语音（萝莉）
    public static final String SYNTHETICVOICETYPE_XIAOYU_V4_MP3 = "video_edit_sdk/music/girl.mp3";//语音（女）
    public static final String SYNTHETICVOICETYPE_XIAOLONG_V4_MP3  = "video_edit_sdk/music/storytellers.mp3";//语音（讲述者）

    /**
     * Creates new beans on each call and reads the names through ArkValue.gContext, so the names
     * follow the current language. The order is male, xiaoyu, xiaolong, then female_v4 last, even
     * though female_v4 is declared second.
     */
    public static List<SyntheticVoiceTypeBean> getSyntheticVoiceTypeBeans() {
        List<SyntheticVoiceTypeBean> list = new ArrayList<>();
        list.add(new SyntheticVoiceTypeBean(ArkValue.gContext.getString(R.string.ve_synthetic_voice_type_boy), SYNTHETICVOICETYPE_MALE_V4,SYNTHETICVOICETYPE_MALE_V4_MP3));
        list.add(new SyntheticVoiceTypeBean(ArkValue.gContext.getString(R.string.ve_synthetic_voice_type_gird), SYNTHETICVOICETYPE_XIAOYU_V4,SYNTHETICVOICETYPE_XIAOYU_V4_MP3));
        list.add(new SyntheticVoiceTypeBean(ArkValue.gContext.getString(R.string.ve_synthetic_voice_type_storytellers), SYNTHETICVOICETYPE_XIAOLONG_V4,SYNTHETICVOICETYPE_XIAOLONG_V4_MP3));
        list.add(new SyntheticVoiceTypeBean(ArkValue.gContext.getString(R.string.ve_synthetic_voice_type_lolita), SYNTHETICVOICETYPE_FEMALE_V4,SYNTHETICVOICETYPE_FEMALE_V4_MP3));

        return list;
    }


    /**
     * Public fields hold the display name, the type key and the mp3 path, in constructor order.
     */
    public static class SyntheticVoiceTypeBean{
        public String mSyntheticVoiceTypeName;
        public String mtype;
        public String mMp3Path;
        public SyntheticVoiceTypeBean(String syntheticVoiceTypeName,String type,String path){
            mSyntheticVoiceTypeName = syntheticVoiceTypeName;
            mtype = type;
            mMp3Path = path;
        }
    }

}
