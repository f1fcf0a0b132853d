/*
 * Maps the codec codes used by the cloud mixture structs to named singleton objects, using the
 * same enum-like pattern. The static block creates thirteen instances, and the private constructor
 * keeps each one's numeric code and name and stores it in the __values table at its index. The
 * codes fall in numeric bands and do not follow the index: NONE at 1000, video codecs from 1100,
 * audio codecs from 1200, and two more types from 1300. The convert methods scan the table to turn
 * a code or a name back into its instance and return the first match, so codes and names must stay
 * unique for a lookup to be unambiguous.
 */
package com.dallevex.live.virtual3d.bean.HUYA.cloudmix;

public final class EVACloudeMixtureCodecType {

    public static final int _kVAMixtureCodecType_NONE = 1000;
    public static final int _kVAMixtureCodecType_H264 = 1100;
    public static final int _kVAMixtureCodecType_H265 = 1101;
    public static final int _kVAMixtureCodecType_VP8 = 1102;
    public static final int _kVAMixtureCodecType_VP9 = 1103;
    /**
     * VIDEO_MAX sits one past the last video code (VP9 is 1103), and AUDIO_MAX sits one past
     * VORBIS at 1203 in the same way. Both still get instances of their own, and both resolve
     * through convert like any other code.
     */
    public static final int _kVAMixtureCodecType_VIDEO_MAX = 1104;
    public static final int _kVAMixtureCodecType_OGG_OPUS = 1200;
    public static final int _kVAMixtureCodecType_AAC = 1201;
    public static final int _kVAMixtureCodecType_MP3 = 1202;
    public static final int _kVAMixtureCodecType_VORBIS = 1203;
    public static final int _kVAMixtureCodecType_AUDIO_MAX = 1204;
    public static final int _kVAMixtureCodecType_AUDIO_OTHER = 1300;
    public static final int _kVAMixtureCodecType_PNG = 1301;

    public static final com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType kVAMixtureCodecType_NONE;
    public static final com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType kVAMixtureCodecType_H264;
    public static final com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType kVAMixtureCodecType_H265;
    public static final com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType kVAMixtureCodecType_VP8;
    public static final com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType kVAMixtureCodecType_VP9;
    public static final com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType kVAMixtureCodecType_VIDEO_MAX;
    public static final com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType kVAMixtureCodecType_OGG_OPUS;
    public static final com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType kVAMixtureCodecType_AAC;
    public static final com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType kVAMixtureCodecType_MP3;
    public static final com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType kVAMixtureCodecType_VORBIS;
    public static final com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType kVAMixtureCodecType_AUDIO_MAX;
    public static final com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType kVAMixtureCodecType_AUDIO_OTHER;
    public static final com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType kVAMixtureCodecType_PNG;
    private String __T = new String();
    private int __value;
    /**
     * The array has thirteen slots, one for each instance built below, and it is declared before
     * the static block so that it exists when the constructors run. Adding a constant means
     * raising this length and giving the new instance the next free index. Otherwise the
     * constructor throws ArrayIndexOutOfBoundsException, or a slot stays null and the convert
     * loops throw NullPointerException on it.
     */
    private static com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType[] __values = new com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType[13];

    static {
        // The first argument is the table slot, numbered 0 to 12 in declaration order, and it is
        // independent of the code. For example, AAC goes to slot 7 with code 1201.
        kVAMixtureCodecType_NONE = new com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType(0, _kVAMixtureCodecType_NONE, "kVAMixtureCodecType_NONE");
        kVAMixtureCodecType_H264 = new com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType(1, _kVAMixtureCodecType_H264, "kVAMixtureCodecType_H264");
        kVAMixtureCodecType_H265 = new com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType(2, _kVAMixtureCodecType_H265, "kVAMixtureCodecType_H265");
        kVAMixtureCodecType_VP8 = new com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType(3, _kVAMixtureCodecType_VP8, "kVAMixtureCodecType_VP8");
        kVAMixtureCodecType_VP9 = new com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType(4, _kVAMixtureCodecType_VP9, "kVAMixtureCodecType_VP9");
        kVAMixtureCodecType_VIDEO_MAX = new com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType(5, _kVAMixtureCodecType_VIDEO_MAX, "kVAMixtureCodecType_VIDEO_MAX");
        kVAMixtureCodecType_OGG_OPUS = new com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType(6, _kVAMixtureCodecType_OGG_OPUS, "kVAMixtureCodecType_OGG_OPUS");
        kVAMixtureCodecType_AAC = new com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType(7, _kVAMixtureCodecType_AAC, "kVAMixtureCodecType_AAC");
        kVAMixtureCodecType_MP3 = new com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType(8, _kVAMixtureCodecType_MP3, "kVAMixtureCodecType_MP3");
        kVAMixtureCodecType_VORBIS = new com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType(9, _kVAMixtureCodecType_VORBIS, "kVAMixtureCodecType_VORBIS");
        kVAMixtureCodecType_AUDIO_MAX = new com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType(10, _kVAMixtureCodecType_AUDIO_MAX, "kVAMixtureCodecType_AUDIO_MAX");
        kVAMixtureCodecType_AUDIO_OTHER = new com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType(11, _kVAMixtureCodecType_AUDIO_OTHER, "kVAMixtureCodecType_AUDIO_OTHER");
        kVAMixtureCodecType_PNG = new com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType(12, _kVAMixtureCodecType_PNG, "kVAMixtureCodecType_PNG");
    }

    public String toString() {
        return __T;
    }

    public int value() {
        return __value;
    }

    /**
     * Only the exact name, including the kVAMixtureCodecType_ prefix, matches. Anything else, null
     * included, returns null.
     */
    public static com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType convert(String name) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(name)) {
                return __values[i];
            }
        }
        return null;

    }

    /**
     * The match is on the code, not the slot. convert(1201) walks slots 0 to 7 and returns
     * kVAMixtureCodecType_AAC, while convert(7) finds no code equal to 7 and returns null.
     */
    public static com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudeMixtureCodecType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;

    }

    private EVACloudeMixtureCodecType(int index, int value, String name) {
        __T = name;
        __value = value;
        __values[index] = this;
    }
}
