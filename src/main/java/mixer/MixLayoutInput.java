/*
 * Mutable holder of output layout and stream settings for mixing, with defaults of 960 by 540
 * video at 24 frames per second and 44100 Hz two-channel audio; toString prints every field.
 */
package mixer;

public class MixLayoutInput {

    public static class VideoCodec {
        /**
         * One codec number shared by all layouts.
         */
        public static int type = 1;
    }

    public static class AudioCodec {
        public static int type = 52;
    }

    public int width = 960;
    public int height = 540;
    public int videoBitrate = 1400;
    public int videoFramerate = 24;
    /**
     * Copies VideoCodec.type when the object is created, so changing that static later affects
     * only layouts created afterwards; the same holds for audioCodecType.
     */
    public int videoCodecType = VideoCodec.type;

    public int audioSampleRate = 44100;
    public int audioChannels = 2;
    public int audioChannelLayout = 2;
    public int audioCodecType = AudioCodec.type;

    @Override
    public String toString() {
        return "MixLayoutInput" +
                "{width=" + width +
                ", height=" + height +
                ", videoBitrate=" + videoBitrate +
                ", videoFramerate=" + videoFramerate +
                ", videoCodeType=" + videoCodecType +
                ", audioSampleRate=" + audioSampleRate +
                ", audioChannels=" + audioChannels +
                ", audioCHannelLayout=" + audioChannelLayout +
                ", audioCodeType=" + audioCodecType +
                "}";
    }
}
