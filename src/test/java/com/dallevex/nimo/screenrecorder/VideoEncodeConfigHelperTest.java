/*
 * Registers two AVC codecs in Robolectric's shadow codec list, adding the decoder before the
 * encoder. It then asks VideoEncodeConfigHelper.createDefaultVideoConfig for a config with 720,
 * 1280 and 30 and checks the codec name it picked. Both codecs are built by one helper and differ
 * only in name and encoder flag.
 */
package com.dallevex.nimo.screenrecorder;

import static org.junit.Assert.assertEquals;

import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * The default recording config names an AVC encoder, though the device lists its AVC decoder
 * first, as devices usually do.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoEncodeConfigHelperTest {

    @Test
    public void theDecoderListedFirstIsNotTakenAsTheEncoder() {
        // Added before the encoder, so the decoder comes ahead of it in the shadow list.
        ShadowMediaCodecList.addCodec(avc("c2.android.avc.decoder", false));
        ShadowMediaCodecList.addCodec(avc("c2.android.avc.encoder", true));

        // No other codec is registered, so the only AVC encoder the helper can name is the one
        // added above.
        VideoEncodeConfig config = VideoEncodeConfigHelper.createDefaultVideoConfig(720, 1280, 30);

        assertEquals("c2.android.avc.encoder", config.codecName);
    }

    /**
     * Sets the encoder flag on both the codec info and its capabilities, so the two agree. Every
     * other value is the same for both codecs: the AVC type at 1920 by 1080, High profile at level
     * 5.1, and the surface colour format.
     */
    private static MediaCodecInfo avc(String name, boolean encoder) {
        CodecProfileLevel level = new CodecProfileLevel();
        level.profile = CodecProfileLevel.AVCProfileHigh;
        level.level = CodecProfileLevel.AVCLevel51;
        return MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(encoder)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                        .setIsEncoder(encoder)
                        .setProfileLevels(new CodecProfileLevel[]{level})
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface})
                        .build())
                .build();
    }
}
